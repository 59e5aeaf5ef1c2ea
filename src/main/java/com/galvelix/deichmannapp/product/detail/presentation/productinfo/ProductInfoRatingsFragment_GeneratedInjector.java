/*
 * Declares the injection method that Hilt_ProductInfoRatingsFragment.inject calls on its
 * component.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public interface ProductInfoRatingsFragment_GeneratedInjector {
    void injectProductInfoRatingsFragment(ProductInfoRatingsFragment productInfoRatingsFragment);
}
