/*
 * Holds the same string key and typed field as the binds key holder, here for the key module's
 * provide method.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

public final class CartEntryEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel";

  static CartEntryEditViewModel keepFieldType;
}
