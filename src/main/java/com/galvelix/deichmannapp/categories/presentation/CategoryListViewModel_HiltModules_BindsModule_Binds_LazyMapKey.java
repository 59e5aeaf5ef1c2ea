package com.galvelix.deichmannapp.categories.presentation;

/**
 * The class name is kept as a string so the view model class itself is not needed to form the key.
 */
public final class CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the {@link CategoryListViewModel} class, used as its key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.categories.presentation.CategoryListViewModel";

  /**
   * Never read or assigned; its declared type alone gives the view model class a code reference
   * that the string key lacks.
   */
  static CategoryListViewModel keepFieldType;
}
