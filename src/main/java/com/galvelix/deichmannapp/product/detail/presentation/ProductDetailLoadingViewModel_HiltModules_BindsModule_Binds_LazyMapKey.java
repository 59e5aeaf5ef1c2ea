/*
 * Keeps the fully qualified name of ProductDetailLoadingViewModel as a string, next to a static
 * field typed to that class.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class ProductDetailLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductDetailLoadingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.ProductDetailLoadingViewModel";
}
