/*
 * Keeps ProductListsViewModel referenced through keepFieldType and records its fully qualified
 * class name as the string key for the binds entry.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

public final class ProductListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductListsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel";
}
