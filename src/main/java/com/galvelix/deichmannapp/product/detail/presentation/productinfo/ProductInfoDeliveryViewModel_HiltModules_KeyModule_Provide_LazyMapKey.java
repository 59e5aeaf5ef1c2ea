/*
 * Holds the same ProductInfoDeliveryViewModel class-name key as the Binds key holder, here for the
 * KeyModule provide entry, with a field typed to the class.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public final class ProductInfoDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ProductInfoDeliveryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.productinfo.ProductInfoDeliveryViewModel";
}
