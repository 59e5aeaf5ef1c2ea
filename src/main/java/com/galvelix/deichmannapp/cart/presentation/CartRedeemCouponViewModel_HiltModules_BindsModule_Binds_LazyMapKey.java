/*
 * Holds the fully qualified name of CartRedeemCouponViewModel as a string key, plus a field typed
 * as that class.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class CartRedeemCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.CartRedeemCouponViewModel";

  static CartRedeemCouponViewModel keepFieldType;
}
