/*
 * Dagger factory for MyAccountStoresViewModel. get pulls one value from each of four providers,
 * casts each to its constructor parameter type and passes them to newInstance, which calls the
 * constructor directly. The static create overloads wrap javax.inject providers with
 * Providers.asDaggerProvider when needed.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;
import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.store.domain.UserStoresContainer;

public final class MyAccountStoresViewModel_Factory implements Factory {
    private final dagger.internal.Provider featureFlagsProvider;
    private final dagger.internal.Provider routerProvider;
    private final dagger.internal.Provider savedStateHandleProvider;
    private final dagger.internal.Provider userStoresContainerFactoryProvider;

    /**
     * Arguments arrive in the view model's constructor order: container factory, feature flags,
     * saved state handle, router. The fields above are sorted by name, so match them by name, not
     * by position.
     */
    public MyAccountStoresViewModel_Factory(dagger.internal.Provider userStoresContainerFactoryProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider savedStateHandleProvider, dagger.internal.Provider routerProvider) {
        this.userStoresContainerFactoryProvider = userStoresContainerFactoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.routerProvider = routerProvider;
    }

    public static MyAccountStoresViewModel_Factory create(dagger.internal.Provider userStoresContainerFactoryProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider savedStateHandleProvider, dagger.internal.Provider routerProvider) {
        return new MyAccountStoresViewModel_Factory(userStoresContainerFactoryProvider, featureFlagsProvider, savedStateHandleProvider, routerProvider);
    }

    public static MyAccountStoresViewModel newInstance(UserStoresContainer.Factory factory, FeatureFlags featureFlags, SavedStateHandle savedStateHandle, Router router) {
        return new MyAccountStoresViewModel(factory, featureFlags, savedStateHandle, router);
    }

    @Override
    public MyAccountStoresViewModel get() {
        // The providers are untyped, so a provider that returns an object of another type fails
        // here with a ClassCastException.
        return newInstance((UserStoresContainer.Factory) this.userStoresContainerFactoryProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * This overload takes javax.inject providers and adapts each one before delegating to the
     * constructor, keeping the argument order unchanged.
     */
    public static MyAccountStoresViewModel_Factory create(Provider userStoresContainerFactoryProvider, Provider featureFlagsProvider, Provider savedStateHandleProvider, Provider routerProvider) {
        return new MyAccountStoresViewModel_Factory(dagger.internal.Providers.asDaggerProvider(userStoresContainerFactoryProvider), dagger.internal.Providers.asDaggerProvider(featureFlagsProvider), dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(routerProvider));
    }
}
