/*
 * Builds ProductRatingViewModel from three providers: a product store, an app configuration and a
 * locale provider. The constructor and both create overloads only keep the providers. get pulls
 * one value from each, casts it, and passes them in store, configuration, locale order to
 * newInstance, which calls the view model constructor.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.product.data.ProductStore;

public final class ProductRatingViewModel_Factory implements dagger.internal.Factory {
    private final Provider appConfigurationProvider;
    private final Provider localeProvider;
    private final Provider productStoreProvider;

    /**
     * The fields are raw Provider, so a swapped argument still compiles; for example, the locale
     * provider in the first slot makes get fail when casting to ProductStore.
     */
    public ProductRatingViewModel_Factory(Provider productStoreProvider, Provider appConfigurationProvider, Provider localeProvider) {
        this.productStoreProvider = productStoreProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Adapts plain providers through Providers.asDaggerProvider, then delegates; parameter order is store,
     * configuration, locale.
     */
    public static ProductRatingViewModel_Factory create(javax.inject.Provider productStoreProvider, javax.inject.Provider appConfigurationProvider, javax.inject.Provider localeProvider) {
        return new ProductRatingViewModel_Factory(dagger.internal.Providers.asDaggerProvider(productStoreProvider), dagger.internal.Providers.asDaggerProvider(appConfigurationProvider), dagger.internal.Providers.asDaggerProvider(localeProvider));
    }

    public static ProductRatingViewModel_Factory create(Provider productStoreProvider, Provider appConfigurationProvider, Provider localeProvider) {
        return new ProductRatingViewModel_Factory(productStoreProvider, appConfigurationProvider, localeProvider);
    }

    public static ProductRatingViewModel newInstance(ProductStore productStore, AppConfiguration appConfiguration, LocaleProvider localeProvider) {
        return new ProductRatingViewModel(productStore, appConfiguration, localeProvider);
    }

    @Override
    public ProductRatingViewModel get() {
        // No caching: each call asks all three providers again and returns a new view model.
        return newInstance((ProductStore) this.productStoreProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (LocaleProvider) this.localeProvider.get());
    }
}
