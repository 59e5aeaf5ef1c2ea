/*
 * Records the fully qualified SimpleProductListViewModel class name as the key string for the
 * KeyModule entry, while keepFieldType holds a reference to the class type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

public final class SimpleProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SimpleProductListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListViewModel";
}
