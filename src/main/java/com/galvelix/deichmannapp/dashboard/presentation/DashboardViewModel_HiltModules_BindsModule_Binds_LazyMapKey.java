package com.galvelix.deichmannapp.dashboard.presentation;

/**
 * Paired with the key module's class under the same name string; both must change together.
 */
public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the DashboardViewModel type alongside its key name.
   */
  static DashboardViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of DashboardViewModel, or lookup by this key fails.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel";
}
