package com.galvelix.deichmannapp.onboarding.presentation.selection;

/**
 * Lazy string key for the key module's entry, kept separate from the binds key but naming the same
 * view model.
 */
public final class OnboardingSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type that this key names.
   */
  static OnboardingSelectionViewModel keepFieldType;

  /**
   * Must spell the view model's fully qualified name exactly, as the binds key does, or the two
   * entries no longer refer to the same class.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel";
}
