/*
 * Holds the key for the KeyModule binding: the same BrandFilterViewModel class name that the
 * BindsModule key carries.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class BrandFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BrandFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel";
}
