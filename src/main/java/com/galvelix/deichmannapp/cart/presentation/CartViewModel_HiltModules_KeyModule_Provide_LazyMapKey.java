/*
 * Keeps CartViewModel's fully qualified name as a string key beside a static CartViewModel field
 * that starts null.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CartViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.CartViewModel";
}
