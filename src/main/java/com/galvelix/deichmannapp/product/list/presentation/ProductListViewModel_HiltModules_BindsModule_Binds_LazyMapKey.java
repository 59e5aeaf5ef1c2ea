package com.galvelix.deichmannapp.product.list.presentation;

/**
 * The class name is kept as a string so the view model class itself is not needed to form the key.
 */
public final class ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the {@link ProductListViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.list.presentation.ProductListViewModel";

  /**
   * Only its declared type matters: it names ProductListViewModel as a type beside the string key.
   */
  static ProductListViewModel keepFieldType;
}
