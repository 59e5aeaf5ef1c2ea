package com.galvelix.deichmannapp.store.presentation;

/**
 * The class name is kept as a string so the view model class itself is not needed to form the key.
 */
public final class StoreSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the {@link StoreSearchResultsViewModel} class, used as its key.
   */

   public static String lazyClassKeyName = "com.galvelix.deichmannapp.store.presentation.StoreSearchResultsViewModel";
  /**
   * Keeps the view model type referenced, so the key name keeps pointing at an existing class.
   */
  static StoreSearchResultsViewModel keepFieldType;
}
