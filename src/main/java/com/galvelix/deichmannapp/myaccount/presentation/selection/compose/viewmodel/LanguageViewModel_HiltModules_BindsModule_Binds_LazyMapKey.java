package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

/**
 * A class to retain the key's lazy class name constant.
 */
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps LanguageViewModel referenced so the string key stays valid after shrinking.
   */
  static LanguageViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel";
}
