/*
 * Stores the same fully qualified name as the Binds key holder, so both keys name
 * PlayStoreReviewViewModel.
 */
package com.galvelix.deichmannapp.core.presentation;

public final class PlayStoreReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayStoreReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel";
}
