/*
 * Dagger factory that builds a new MyAccountDeletionViewModel on every get call, reading its four
 * dependencies from their providers at that moment. The two create overloads accept either
 * javax.inject or Dagger providers and convert the former. newInstance builds the view model
 * directly from dependencies that are already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.DeleteAccount;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import dagger.internal.Providers;

public final class MyAccountDeletionViewModel_Factory implements Factory {
    /**
     * The providers are read only in get, so the scope of each binding decides whether successive
     * view models share a dependency instance.
     */
    private final dagger.internal.Provider deleteAccountProvider;
    private final dagger.internal.Provider getUserDataProvider;
    private final dagger.internal.Provider routerProvider;
    private final dagger.internal.Provider trackingProvider;

    @Override
    public MyAccountDeletionViewModel get() {
        // Provider results are cast to the constructor's parameter types, so a provider bound to
        // the wrong type fails with ClassCastException here rather than at create time.
        return newInstance((GetUserData) this.getUserDataProvider.get(), (DeleteAccount) this.deleteAccountProvider.get(), (Tracking) this.trackingProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Adapts Provider arguments to dagger.internal.Provider before storing them.
     */
    public static MyAccountDeletionViewModel_Factory create(Provider getUserDataProvider, Provider deleteAccountProvider, Provider trackingProvider, Provider routerProvider) {
        // The parameters are raw Provider types, so position alone ties each one to its
        // dependency: getUserData, deleteAccount, tracking, router.
        return new MyAccountDeletionViewModel_Factory(Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(deleteAccountProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(routerProvider));
    }

    /**
     * Stores the given Dagger providers as they are, with no wrapping.
     */
    public static MyAccountDeletionViewModel_Factory create(dagger.internal.Provider getUserDataProvider, dagger.internal.Provider deleteAccountProvider, dagger.internal.Provider trackingProvider, dagger.internal.Provider routerProvider) {
        return new MyAccountDeletionViewModel_Factory(getUserDataProvider, deleteAccountProvider, trackingProvider, routerProvider);
    }

    /**
     * Bypasses the providers entirely; get delegates here after resolving them.
     */
    public static MyAccountDeletionViewModel newInstance(GetUserData getUserData, DeleteAccount deleteAccount, Tracking tracking, Router router) {
        return new MyAccountDeletionViewModel(getUserData, deleteAccount, tracking, router);
    }

    public MyAccountDeletionViewModel_Factory(dagger.internal.Provider getUserDataProvider, dagger.internal.Provider deleteAccountProvider, dagger.internal.Provider trackingProvider, dagger.internal.Provider routerProvider) {
        this.getUserDataProvider = getUserDataProvider;
        this.deleteAccountProvider = deleteAccountProvider;
        this.trackingProvider = trackingProvider;
        this.routerProvider = routerProvider;
    }
}
