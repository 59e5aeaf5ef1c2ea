package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

/**
 * A class to retain the key's lazy class name constant.
 */
public final class ClientViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the type keeps the class reachable so the string key below still names a real
   * class after shrinking.
   */
  static ClientViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name exactly, or the lazy lookup finds no view model.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel";
}
