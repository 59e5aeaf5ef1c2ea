package com.galvelix.deichmannapp.onboarding.presentation;

/**
 * The lazy class that holds all the Hilt map keys for binds methods.
 *
 * @see OnboardingWelcomeViewModel_HiltModules.BindsModule#binds(OnboardingWelcomeViewModel)
 */
public final class OnboardingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to spell OnboardingWelcomeViewModel's fully qualified name, or the lookup of this entry
   * fails.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingWelcomeViewModel";

  /**
   * Never assigned; only its declared type counts.
   */
  static OnboardingWelcomeViewModel keepFieldType;
}
