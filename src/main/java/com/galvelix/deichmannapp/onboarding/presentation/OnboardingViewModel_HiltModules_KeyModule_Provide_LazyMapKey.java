package com.galvelix.deichmannapp.onboarding.presentation;

/**
 * The lazy class that holds all the Hilt map keys for @Provides methods.
 *
 * @see OnboardingViewModel_HiltModules.KeyModule#provide()
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds-side key string exactly, so both lookups resolve to the same view model
   * entry.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel";

  /**
   * Never assigned; only its declared type matters.
   */
  static OnboardingViewModel keepFieldType;
}
