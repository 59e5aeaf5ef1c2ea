/*
 * Exposes KeyModule.provide() as a Dagger Factory. create() returns one shared instance held in
 * InstanceHolder, and get() autoboxes the boolean into a Boolean.
 */
package com.galvelix.deichmannapp.cart.presentation;

import dagger.internal.Factory;

public final class CartRedeemCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartRedeemCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when the holder class is first initialized, which happens on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartRedeemCouponViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CartRedeemCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartRedeemCouponViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
