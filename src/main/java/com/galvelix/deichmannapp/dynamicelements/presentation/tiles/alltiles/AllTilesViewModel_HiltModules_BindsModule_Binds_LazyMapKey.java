/*
 * Records AllTilesViewModel's fully qualified class name as a string key, which must be kept in
 * step if that class is renamed or moved.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

public final class AllTilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllTilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel";
}
