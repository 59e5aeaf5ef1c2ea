/*
 * Stores BarcodeInputViewModel's fully qualified name as a string key, and keepFieldType
 * references the class by type.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public final class BarcodeInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BarcodeInputViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel";
}
