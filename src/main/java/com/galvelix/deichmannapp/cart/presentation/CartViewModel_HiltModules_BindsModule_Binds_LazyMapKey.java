/*
 * Holds CartViewModel's fully qualified name as a string key, plus a static field of that type
 * that starts null.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CartViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.CartViewModel";
}
