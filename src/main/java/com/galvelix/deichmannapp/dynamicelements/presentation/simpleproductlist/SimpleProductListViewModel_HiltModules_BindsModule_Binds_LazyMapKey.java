/*
 * Keeps SimpleProductListViewModel referenced through keepFieldType and records its fully
 * qualified class name as the string key for the binds entry.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

public final class SimpleProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SimpleProductListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel";
}
