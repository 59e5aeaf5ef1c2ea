package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

/**
 * Lazy map key holder for the binds module entry.
 */
public final class ProductMaterialInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Fully qualified name of ProductMaterialInfoViewModel, used as the lazy class key.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductMaterialInfoViewModel";

    /**
     * Field keeps the view model type referenced alongside the string key.
     */
    static ProductMaterialInfoViewModel keepFieldType;
}
