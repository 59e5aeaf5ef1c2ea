/*
 * Builds ProductInfoDeliveryViewModel for Dagger from a FeatureFlags provider and a Router
 * provider. get resolves both providers on every call, so each call produces a new view model.
 * newInstance is the plain constructor path and needs no providers.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

public final class ProductInfoDeliveryViewModel_Factory implements Factory<ProductInfoDeliveryViewModel> {
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<Router> routerProvider;

    public ProductInfoDeliveryViewModel_Factory(Provider<FeatureFlags> provider2, Provider<Router> provider22) {
        this.featureFlagsProvider = provider2;
        this.routerProvider = provider22;
    }

    /**
     * Adapts provider sources by delegation; the overload below takes Provider values directly.
     */
    public static ProductInfoDeliveryViewModel_Factory create(javax.inject.Provider<FeatureFlags> providerSource, javax.inject.Provider<Router> providerSource2) {
        return new ProductInfoDeliveryViewModel_Factory(Providers.asDaggerProvider(providerSource), Providers.asDaggerProvider(providerSource2));
    }

    @Override
    public ProductInfoDeliveryViewModel get() {
        // FeatureFlags is resolved before Router, the same order as the constructor's arguments.
        return newInstance(this.featureFlagsProvider.get(), this.routerProvider.get());
    }

    /**
     * Stores the given providers as they are; nothing is resolved until get runs.
     */
    public static ProductInfoDeliveryViewModel_Factory create(Provider<FeatureFlags> provider2, Provider<Router> provider22) {
        return new ProductInfoDeliveryViewModel_Factory(provider2, provider22);
    }

    public static ProductInfoDeliveryViewModel newInstance(FeatureFlags featureFlags, Router router) {
        return new ProductInfoDeliveryViewModel(featureFlags, router);
    }
}
