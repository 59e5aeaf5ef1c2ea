/*
 * Keeps MaintenanceViewModel's qualified class name as a key string, next to a field of that type.
 */
package com.galvelix.deichmannapp.maintenance;

public final class MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.maintenance.MaintenanceViewModel";
}
