package com.galvelix.deichmannapp.product.list.presentation;

/**
 * Same key name as the binds key, so both entries refer to the same view model.
 */
public final class ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the {@link ProductListViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel";

  /**
   * Refers to the view model by type, like the field in the binds key holder.
   */
  static ProductListViewModel keepFieldType;
}
