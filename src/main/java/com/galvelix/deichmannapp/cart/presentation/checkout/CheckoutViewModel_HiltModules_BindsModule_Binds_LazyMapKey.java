/*
 * Stores CheckoutViewModel's fully qualified class name as a key string, next to a field of that
 * type.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

public final class CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel";
  static CheckoutViewModel keepFieldType;
}
