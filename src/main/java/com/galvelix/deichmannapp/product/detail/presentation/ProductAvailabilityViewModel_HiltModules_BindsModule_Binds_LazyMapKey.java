/*
 * Keeps the fully qualified name of ProductAvailabilityViewModel as a string, next to a static
 * field typed to that class.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public final class ProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductAvailabilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.ProductAvailabilityViewModel";
}
