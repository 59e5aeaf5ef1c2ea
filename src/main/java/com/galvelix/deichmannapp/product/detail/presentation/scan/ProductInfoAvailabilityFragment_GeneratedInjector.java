/*
 * Declares the injection call Hilt_ProductInfoAvailabilityFragment.inject makes on its component.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

public interface ProductInfoAvailabilityFragment_GeneratedInjector {
    void injectProductInfoAvailabilityFragment(ProductInfoAvailabilityFragment productInfoAvailabilityFragment);
}
