package com.galvelix.deichmannapp.search.presentation;

/**
 * Same key name as the binds key, so both entries refer to the same view model.
 */
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the {@link SearchViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.search.presentation.SearchViewModel";

  /**
   * Refers to the view model by type, as the binds key holder does.
   */
  static SearchViewModel keepFieldType;
}
