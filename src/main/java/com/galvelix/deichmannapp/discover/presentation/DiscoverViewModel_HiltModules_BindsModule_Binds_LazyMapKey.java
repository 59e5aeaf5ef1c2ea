package com.galvelix.deichmannapp.discover.presentation;

/**
 * Both key classes hold the same name string; changing only one splits the map entry.
 */
public final class DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the DiscoverViewModel type alongside its key name.
   */
  static DiscoverViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of DiscoverViewModel, or lookup by this key fails.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.discover.presentation.DiscoverViewModel";
}
