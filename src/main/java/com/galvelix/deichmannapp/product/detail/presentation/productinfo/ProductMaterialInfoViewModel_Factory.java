/*
 * Builds ProductMaterialInfoViewModel instances from two providers, one for a product store and
 * one for an HTML sanitizer. The constructor and both create overloads only store the providers.
 * Each get call pulls a value from both providers and passes them to newInstance, which calls the
 * view model constructor directly.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.utils.html.HtmlSanitizer;
import com.galvelix.deichmannapp.product.data.ProductStore;

public final class ProductMaterialInfoViewModel_Factory implements dagger.internal.Factory {
    private final Provider htmlSanitizerProvider;
    private final Provider productStoreProvider;

    public ProductMaterialInfoViewModel_Factory(Provider productStoreProvider, Provider htmlSanitizerProvider) {
        this.productStoreProvider = productStoreProvider;
        this.htmlSanitizerProvider = htmlSanitizerProvider;
    }

    /**
     * Adapts plain providers through Providers.asDaggerProvider before delegating, so callers may pass either
     * provider kind.
     */
    public static ProductMaterialInfoViewModel_Factory create(javax.inject.Provider productStoreProvider, javax.inject.Provider htmlSanitizerProvider) {
        return new ProductMaterialInfoViewModel_Factory(dagger.internal.Providers.asDaggerProvider(productStoreProvider), dagger.internal.Providers.asDaggerProvider(htmlSanitizerProvider));
    }

    public static ProductMaterialInfoViewModel_Factory create(Provider productStoreProvider, Provider htmlSanitizerProvider) {
        return new ProductMaterialInfoViewModel_Factory(productStoreProvider, htmlSanitizerProvider);
    }

    /**
     * Constructs the view model from values already in hand, bypassing the providers; it adds no
     * checks of its own.
     */
    public static ProductMaterialInfoViewModel newInstance(ProductStore productStore, HtmlSanitizer htmlSanitizer) {
        return new ProductMaterialInfoViewModel(productStore, htmlSanitizer);
    }

    @Override
    public ProductMaterialInfoViewModel get() {
        // Nothing is cached here: two get calls ask each provider twice and yield two separate
        // view models, so any sharing of the store or sanitizer depends on how the providers were
        // scoped.
        return newInstance((ProductStore) this.productStoreProvider.get(), (HtmlSanitizer) this.htmlSanitizerProvider.get());
    }
}
