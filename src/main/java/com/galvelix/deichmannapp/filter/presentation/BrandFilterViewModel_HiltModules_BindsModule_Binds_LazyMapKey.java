/*
 * Holds BrandFilterViewModel's fully qualified class name as a string key, plus a field typed to
 * that class that keeps the class referenced.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class BrandFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BrandFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.BrandFilterViewModel";
}
