package com.galvelix.deichmannapp.myaccount.presentation.deletion;

import inject.ProviderSource;

import providers.Factory;
import providers.Provider2;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.DeleteAccount;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import delegates.DelegatingProvider;

/**
 * Builds the deletion view model from four providers, asking each for a value on every get call.
 */
public final class MyAccountDeletionViewModel_Factory implements Factory {
    private final Provider2 deleteAccountProvider;
    private final Provider2 getUserDataProvider;
    private final Provider2 routerProvider;
    private final Provider2 trackingProvider;

    @Override
    public MyAccountDeletionViewModel get() {
        // Argument order must match the view model constructor: user data, delete account,
        // tracking, router.
        return newInstance((GetUserData) this.getUserDataProvider.get(), (DeleteAccount) this.deleteAccountProvider.get(), (Tracking) this.trackingProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Adapts ProviderSource arguments to Provider2 before storing them.
     */
    public static MyAccountDeletionViewModel_Factory create(ProviderSource getUserDataProvider, ProviderSource deleteAccountProvider, ProviderSource trackingProvider, ProviderSource routerProvider) {
        return new MyAccountDeletionViewModel_Factory(DelegatingProvider.asProvider(getUserDataProvider), DelegatingProvider.asProvider(deleteAccountProvider), DelegatingProvider.asProvider(trackingProvider), DelegatingProvider.asProvider(routerProvider));
    }

    public static MyAccountDeletionViewModel_Factory create(Provider2 getUserDataProvider, Provider2 deleteAccountProvider, Provider2 trackingProvider, Provider2 routerProvider) {
        return new MyAccountDeletionViewModel_Factory(getUserDataProvider, deleteAccountProvider, trackingProvider, routerProvider);
    }

    /**
     * Static entry that builds the view model directly from already resolved dependencies.
     */
    public static MyAccountDeletionViewModel newInstance(GetUserData getUserData, DeleteAccount deleteAccount, Tracking tracking, Router router) {
        return new MyAccountDeletionViewModel(getUserData, deleteAccount, tracking, router);
    }

    /**
     * The constructor's parameter order differs from the field declaration order; call sites must
     * follow the parameter order.
     */
    public MyAccountDeletionViewModel_Factory(Provider2 getUserDataProvider, Provider2 deleteAccountProvider, Provider2 trackingProvider, Provider2 routerProvider) {
        this.getUserDataProvider = getUserDataProvider;
        this.deleteAccountProvider = deleteAccountProvider;
        this.trackingProvider = trackingProvider;
        this.routerProvider = routerProvider;
    }
}
