/*
 * Holds the same AllTilesViewModel class-name key for the KeyModule binding, so it must also
 * follow renames.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

public final class AllTilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AllTilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesViewModel";
}
