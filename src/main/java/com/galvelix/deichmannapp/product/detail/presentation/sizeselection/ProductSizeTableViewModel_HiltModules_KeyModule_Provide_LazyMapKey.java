package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

/**
 * The field keeps the view model type referenced, so the class name below stays valid as a key.
 */
public final class ProductSizeTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductSizeTableViewModel keepFieldType;

  /**
   * Fully qualified class name of {@link ProductSizeTableViewModel}, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.sizeselection.ProductSizeTableViewModel";
}
