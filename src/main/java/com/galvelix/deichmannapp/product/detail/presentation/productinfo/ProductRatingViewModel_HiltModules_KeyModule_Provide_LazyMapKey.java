package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

/**
 * Lazy map key holder for the key module entry; the name must match the binds key.
 */
public final class ProductRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * Fully qualified name of ProductRatingViewModel, used as the lazy class key.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel";

    /**
     * Field keeps the view model type referenced alongside the string key.
     */
    static ProductRatingViewModel keepFieldType;
}
