/*
 * Holds the fully qualified ProductInfoDeliveryViewModel class name as a string key, together with
 * a static field typed to that class.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public final class ProductInfoDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ProductInfoDeliveryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel";
}
