package com.galvelix.deichmannapp.search.presentation;

/**
 * The class name is kept as a string so the view model class itself is not needed to form the key.
 */
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the {@link SearchViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.search.presentation.SearchViewModel";

  /**
   * Only its declared type matters: it names SearchViewModel as a type next to the string key.
   */
  static SearchViewModel keepFieldType;
}
