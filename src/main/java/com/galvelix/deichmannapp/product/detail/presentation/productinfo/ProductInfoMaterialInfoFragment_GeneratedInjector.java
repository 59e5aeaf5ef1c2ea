/*
 * Declares the one member-injection method that Hilt_ProductInfoMaterialInfoFragment.inject
 * invokes on its component.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public interface ProductInfoMaterialInfoFragment_GeneratedInjector {
    void injectProductInfoMaterialInfoFragment(ProductInfoMaterialInfoFragment productInfoMaterialInfoFragment);
}
