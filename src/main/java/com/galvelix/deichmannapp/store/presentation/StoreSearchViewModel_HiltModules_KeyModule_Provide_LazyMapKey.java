package com.galvelix.deichmannapp.store.presentation;

/**
 * Same key name as the binds key, so both entries refer to the same view model.
 */
public final class StoreSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the {@link StoreSearchViewModel} class, used as its key.
   */

   public static String lazyClassKeyName = "com.galvelix.deichmannapp.store.presentation.StoreSearchViewModel";
  static StoreSearchViewModel keepFieldType;
}
