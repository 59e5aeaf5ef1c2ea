/*
 * Keeps the fully qualified name of ProductDetailViewModel as a string, next to a static field
 * typed to that class.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel";
}
