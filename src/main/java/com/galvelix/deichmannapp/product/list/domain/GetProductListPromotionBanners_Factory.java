/*
 * Builds GetProductListPromotionBanners in one of two ways: through the provider-holding factory
 * returned by create(), or directly with newInstance() when both dependencies are already at hand.
 */
package com.galvelix.deichmannapp.product.list.domain;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Builds the banners use case from app configuration and the WeldeVex client, asking both
 * providers on every get().
 */
public final class GetProductListPromotionBanners_Factory implements javax.inject.Provider {
    private final javax.inject.Provider appConfigProvider;
    private final javax.inject.Provider weldeVexProvider;

    /**
     * Argument order is app configuration, then WeldeVex. Each field keeps its own provider and
     * get() casts the results, so mixed-up providers fail there with ClassCastException.
     */
    public GetProductListPromotionBanners_Factory(javax.inject.Provider appConfigProvider, javax.inject.Provider weldeVexProvider) {
        this.appConfigProvider = appConfigProvider;
        this.weldeVexProvider = weldeVexProvider;
    }

    public static GetProductListPromotionBanners_Factory create(javax.inject.Provider appConfigProvider, javax.inject.Provider weldeVexProvider) {
        return new GetProductListPromotionBanners_Factory(appConfigProvider, weldeVexProvider);
    }

    public static GetProductListPromotionBanners newInstance(AppConfiguration appConfiguration, WeldeVex weldeVex) {
        return new GetProductListPromotionBanners(appConfiguration, weldeVex);
    }

    @Override
    public GetProductListPromotionBanners get() {
        // A new use case object comes back each time, since newInstance always calls the
        // constructor.
        return newInstance((AppConfiguration) this.appConfigProvider.get(), (WeldeVex) this.weldeVexProvider.get());
    }
}
