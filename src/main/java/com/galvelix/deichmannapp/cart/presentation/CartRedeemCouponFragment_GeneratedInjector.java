/*
 * Declares the single method that injects dependencies into a given CartRedeemCouponFragment.
 */
package com.galvelix.deichmannapp.cart.presentation;

public interface CartRedeemCouponFragment_GeneratedInjector {
  void injectCartRedeemCouponFragment(CartRedeemCouponFragment cartRedeemCouponFragment);
}
