/*
 * Holds ScannerViewModel's fully qualified name as a string key, plus a static field typed with
 * that class.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public final class ScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.scanner.presentation.ScannerViewModel";

  static ScannerViewModel keepFieldType;
}
