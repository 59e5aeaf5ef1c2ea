package com.galvelix.deichmannapp.myaccount.presentation.license;

import injection.ProviderSource;

import dependencies.Factory;
import dependencies.Provider2;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import providers.DelegatingProvider;

/**
 * Builds a new LicenseViewModel on each get(), using a Router from the provider; no instance is
 * cached here.
 */
public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
    private final Provider2<Router> routerProvider;

    /**
     * Adapts a ProviderSource into the Provider2 that the constructor expects.
     */
    public static LicenseViewModel_Factory create(ProviderSource<Router> router) {
        return new LicenseViewModel_Factory(DelegatingProvider.of(router));
    }

    public static LicenseViewModel_Factory create(Provider2<Router> router) {
        return new LicenseViewModel_Factory(router);
    }

    public static LicenseViewModel newInstance(Router router) {
        return new LicenseViewModel(router);
    }

    public LicenseViewModel_Factory(Provider2<Router> router) {
        this.routerProvider = router;
    }

    @Override
    public LicenseViewModel get() {
        return newInstance(this.routerProvider.get());
    }
}
