/*
 * Holds the key for the KeyModule binding: the same FilterViewModel class name that the
 * BindsModule key carries.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.FilterViewModel";
}
