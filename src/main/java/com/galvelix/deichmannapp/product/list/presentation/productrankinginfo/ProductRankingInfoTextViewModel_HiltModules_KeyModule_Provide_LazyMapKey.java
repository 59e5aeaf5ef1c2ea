/*
 * Stores ProductRankingInfoTextViewModel's fully qualified name as a string key for the KeyModule
 * entry, and keepFieldType carries the class as a typed field.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

public final class ProductRankingInfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductRankingInfoTextViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel";
}
