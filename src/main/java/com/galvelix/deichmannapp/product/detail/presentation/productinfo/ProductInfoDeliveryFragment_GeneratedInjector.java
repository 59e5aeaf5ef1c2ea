/*
 * Declares the one member-injection method that Hilt_ProductInfoDeliveryFragment.inject calls on
 * its component.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public interface ProductInfoDeliveryFragment_GeneratedInjector {
    void injectProductInfoDeliveryFragment(ProductInfoDeliveryFragment productInfoDeliveryFragment);
}
