/*
 * Holds the fully qualified class name of ProductRankingInfoTextViewModel as a string key.
 * keepFieldType's declared type ties the view model class to this holder.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

public final class ProductRankingInfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductRankingInfoTextViewModel keepFieldType;
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.list.presentation.productrankinginfo.ProductRankingInfoTextViewModel";
}
