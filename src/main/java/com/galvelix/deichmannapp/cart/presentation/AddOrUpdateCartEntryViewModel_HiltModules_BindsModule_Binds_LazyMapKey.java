/*
 * Holds the fully qualified name of AddOrUpdateCartEntryViewModel as a string key, plus a field
 * typed as that class.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class AddOrUpdateCartEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel";

  static AddOrUpdateCartEntryViewModel keepFieldType;
}
