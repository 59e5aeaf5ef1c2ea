/*
 * Key string for the KeyModule entry, the same text as the MaintenanceViewModel binds key.
 */
package com.galvelix.deichmannapp.maintenance;

public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.maintenance.MaintenanceViewModel";
}
