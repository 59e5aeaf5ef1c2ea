/*
 * Keeps BarcodeInputViewModel's class name as the string key for the KeyModule entry, and
 * keepFieldType keeps a typed reference.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public final class BarcodeInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BarcodeInputViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.scanner.presentation.BarcodeInputViewModel";
}
