package com.galvelix.deichmannapp.myaccount.presentation;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.store.domain.UserStoresContainer;

/**
 * Creates MyAccountStoresViewModel from four providers, fetching a fresh value from each on every
 * get call.
 */
public final class MyAccountStoresViewModel_Factory implements b_2 {
    private final e_2 featureFlagsProvider;
    private final e_2 routerProvider;
    private final e_2 savedStateHandleProvider;
    private final e_2 userStoresContainerFactoryProvider;

    /**
     * The parameter order must match the order the create methods pass; all four are the same
     * type, so swapping two would still compile and only fail on the casts in get.
     */
    public MyAccountStoresViewModel_Factory(e_2 userStoresContainerFactoryProvider, e_2 featureFlagsProvider, e_2 savedStateHandleProvider, e_2 routerProvider) {
        this.userStoresContainerFactoryProvider = userStoresContainerFactoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.routerProvider = routerProvider;
    }

    public static MyAccountStoresViewModel_Factory create(e_2 userStoresContainerFactoryProvider, e_2 featureFlagsProvider, e_2 savedStateHandleProvider, e_2 routerProvider) {
        return new MyAccountStoresViewModel_Factory(userStoresContainerFactoryProvider, featureFlagsProvider, savedStateHandleProvider, routerProvider);
    }

    public static MyAccountStoresViewModel newInstance(UserStoresContainer.Factory factory, FeatureFlags featureFlags, SavedStateHandle savedStateHandle, Router router) {
        return new MyAccountStoresViewModel(factory, featureFlags, savedStateHandle, router);
    }

    @Override
    public MyAccountStoresViewModel get() {
        // Values are fetched in constructor argument order, and each cast must match what its
        // provider supplies.
        return newInstance((UserStoresContainer.Factory) this.userStoresContainerFactoryProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (Router) this.routerProvider.get());
    }

    public static MyAccountStoresViewModel_Factory create(a_2 userStoresContainerFactoryProvider, a_2 featureFlagsProvider, a_2 savedStateHandleProvider, a_2 routerProvider) {
        return new MyAccountStoresViewModel_Factory(o2.a_2.a(userStoresContainerFactoryProvider), o2.a_2.a(featureFlagsProvider), o2.a_2.a(savedStateHandleProvider), o2.a_2.a(routerProvider));
    }
}
