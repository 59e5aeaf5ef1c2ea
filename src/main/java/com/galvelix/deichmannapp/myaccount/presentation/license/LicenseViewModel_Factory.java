/*
 * Supplies LicenseViewModel instances for Dagger, taking a Router from the stored provider on
 * every get() call. The create overloads either wrap a javax provider or take a Dagger provider
 * directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import dagger.internal.Providers;

public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
    private final dagger.internal.Provider<Router> routerProvider;

    /**
     * Adapts a Provider into the dagger.internal.Provider that the constructor expects.
     */
    public static LicenseViewModel_Factory create(Provider<Router> router) {
        return new LicenseViewModel_Factory(Providers.asDaggerProvider(router));
    }

    public static LicenseViewModel_Factory create(dagger.internal.Provider<Router> router) {
        return new LicenseViewModel_Factory(router);
    }

    /**
     * Builds a view model from a Router already in hand, without touching any provider.
     */
    public static LicenseViewModel newInstance(Router router) {
        return new LicenseViewModel(router);
    }

    public LicenseViewModel_Factory(dagger.internal.Provider<Router> router) {
        this.routerProvider = router;
    }

    @Override
    public LicenseViewModel get() {
        // Returns a fresh LicenseViewModel on every call.
        return newInstance(this.routerProvider.get());
    }
}
