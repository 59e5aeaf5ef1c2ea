package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import Vb.e_2;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.product.data.ProductStore;

/**
 * Builds a ProductRatingViewModel from three providers, resolving each one on every get call.
 */
public final class ProductRatingViewModel_Factory implements Vb.b_2 {
    private final e_2 appConfigurationProvider;
    private final e_2 localeProvider;
    private final e_2 productStoreProvider;

    public ProductRatingViewModel_Factory(e_2 productStoreProvider, e_2 appConfigurationProvider, e_2 localeProvider) {
        this.productStoreProvider = productStoreProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Adapts plain providers through o2.a_2.a, then delegates; parameter order is store,
     * configuration, locale.
     */
    public static ProductRatingViewModel_Factory create(Hc.a_2 productStoreProvider, Hc.a_2 appConfigurationProvider, Hc.a_2 localeProvider) {
        return new ProductRatingViewModel_Factory(o2.a_2.a(productStoreProvider), o2.a_2.a(appConfigurationProvider), o2.a_2.a(localeProvider));
    }

    public static ProductRatingViewModel_Factory create(e_2 productStoreProvider, e_2 appConfigurationProvider, e_2 localeProvider) {
        return new ProductRatingViewModel_Factory(productStoreProvider, appConfigurationProvider, localeProvider);
    }

    public static ProductRatingViewModel newInstance(ProductStore productStore, AppConfiguration appConfiguration, LocaleProvider localeProvider) {
        return new ProductRatingViewModel(productStore, appConfiguration, localeProvider);
    }

    @Override
    public ProductRatingViewModel get() {
        // Casts and argument order must match the constructor; swapping providers fails only at
        // runtime with a ClassCastException.
        return newInstance((ProductStore) this.productStoreProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (LocaleProvider) this.localeProvider.get());
    }
}
