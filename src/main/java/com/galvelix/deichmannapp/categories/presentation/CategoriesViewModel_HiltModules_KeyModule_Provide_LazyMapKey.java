package com.galvelix.deichmannapp.categories.presentation;

/**
 * Same key name as the binds key, so both entries refer to the same view model.
 */
public final class CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the {@link CategoriesViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.categories.presentation.CategoriesViewModel";

  /**
   * Its type ties this key to CategoriesViewModel; a class rename must change the string too.
   */
  static CategoriesViewModel keepFieldType;
}
