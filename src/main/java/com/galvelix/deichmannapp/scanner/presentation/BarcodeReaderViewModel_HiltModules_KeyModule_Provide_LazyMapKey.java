/*
 * Keeps BarcodeReaderViewModel's class name as the key string for the KeyModule entry, and
 * keepFieldType keeps a typed reference.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public final class BarcodeReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BarcodeReaderViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.scanner.presentation.BarcodeReaderViewModel";
}
