/*
 * Holds VendorInformationViewModel's fully qualified name as a string key, with a static field of
 * that type initialised to null.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class VendorInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VendorInformationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel";
}
