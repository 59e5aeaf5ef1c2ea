/*
 * Holds the view model's class name as a string key, alongside a typed field that refers to that
 * class.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

public final class CartEntryEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditViewModel";

  static CartEntryEditViewModel keepFieldType;
}
