package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

/**
 * A class to retain the key's lazy class name constant.
 */
public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps LanguageViewModel referenced so this key's class survives shrinking.
   */
  static LanguageViewModel keepFieldType;

  /**
   * Must match the fully qualified class name for the lazy lookup.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel";
}
