package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

/**
 * A class to retain the key's lazy class name constant.
 */
public final class SelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps SelectionViewModel referenced so the key string survives shrinking.
   */
  static SelectionViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel";
}
