/*
 * Keeps VendorInformationViewModel's fully qualified name as a string key beside a static field of
 * that type set to null.
 */
package com.galvelix.deichmannapp.cart.presentation;

public final class VendorInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VendorInformationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.cart.presentation.VendorInformationViewModel";
}
