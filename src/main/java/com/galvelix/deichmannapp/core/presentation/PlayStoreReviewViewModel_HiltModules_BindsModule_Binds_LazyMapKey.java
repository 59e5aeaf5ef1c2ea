/*
 * Holds PlayStoreReviewViewModel's fully qualified name as a string key, next to a field typed to
 * that class.
 */
package com.galvelix.deichmannapp.core.presentation;

public final class PlayStoreReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlayStoreReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel";
}
