/*
 * Keys TandCViewModel's binding by its fully qualified class name, with a typed field referencing
 * the class.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc;

public final class TandCViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCViewModel";
  static TandCViewModel keepFieldType;
}
