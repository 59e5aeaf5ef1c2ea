/*
 * Holds BarcodeReaderViewModel's fully qualified name as a string key, with keepFieldType
 * referencing the class by type.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public final class BarcodeReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BarcodeReaderViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel";
}
