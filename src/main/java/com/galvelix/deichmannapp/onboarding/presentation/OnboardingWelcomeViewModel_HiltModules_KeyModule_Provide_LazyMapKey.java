package com.galvelix.deichmannapp.onboarding.presentation;

/**
 * The lazy class that holds all the Hilt map keys for @Provides methods.
 *
 * @see OnboardingWelcomeViewModel_HiltModules.KeyModule#provide()
 */
public final class OnboardingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must be the same string as the binds-side key for OnboardingWelcomeViewModel.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel";

  /**
   * Never assigned; only its declared type counts.
   */
  static OnboardingWelcomeViewModel keepFieldType;
}
