package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

/**
 * Lazy map key holder for the binds module entry of ProductRatingViewModel.
 */
public final class ProductRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Fully qualified name of ProductRatingViewModel, used as the lazy class key.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductRatingViewModel";

    /**
     * Field keeps the view model type referenced alongside the string key.
     */
    static ProductRatingViewModel keepFieldType;
}
