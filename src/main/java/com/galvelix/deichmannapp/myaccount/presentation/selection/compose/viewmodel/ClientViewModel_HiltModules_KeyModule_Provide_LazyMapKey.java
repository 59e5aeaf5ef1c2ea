package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

/**
 * A class to retain the key's lazy class name constant.
 */
public final class ClientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps ClientViewModel referenced so the string key below stays valid after shrinking.
   */
  static ClientViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly for the lazy key lookup.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel";
}
