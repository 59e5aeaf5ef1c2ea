package com.galvelix.deichmannapp.cart.presentation.checkout;

/**
 * Field injection point for CheckoutFragment, filled by the DI framework.
 */
public interface CheckoutFragment_GeneratedInjector {
  /**
   * The component implements this; Hilt_CheckoutFragment casts to it in inject().
   */
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
