package com.galvelix.deichmannapp.discover.presentation;

/**
 * Pairs with the binds key class; renaming or moving DiscoverViewModel requires updating both
 * strings.
 */
public final class DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the DiscoverViewModel type alongside its key name.
   */
  static DiscoverViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of DiscoverViewModel, matching the binds key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel";
}
