/*
 * Holds FilterViewModel's qualified class name as a string key, with a field typed to that class.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.FilterViewModel";
}
