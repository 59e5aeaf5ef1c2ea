/*
 * Names ContentfulViewModel as a string key. The unassigned field of that type keeps the class
 * referenced from here.
 */
package com.galvelix.deichmannapp.contentful.presentation;

public final class ContentfulViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContentfulViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.contentful.presentation.ContentfulViewModel";
}
