/*
 * Holds the same class-name key as the binds variant, with a typed field that keeps
 * ContentfulViewModel referenced.
 */
package com.galvelix.deichmannapp.contentful.presentation;

public final class ContentfulViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ContentfulViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel";
}
