/*
 * Records the fully qualified ProductListsViewModel class name as the key string for the KeyModule
 * entry, while keepFieldType holds a reference to the class type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

public final class ProductListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductListsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel";
}
