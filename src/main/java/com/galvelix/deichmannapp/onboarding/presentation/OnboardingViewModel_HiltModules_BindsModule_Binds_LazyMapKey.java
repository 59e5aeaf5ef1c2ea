package com.galvelix.deichmannapp.onboarding.presentation;

/**
 * The lazy class that holds all the Hilt map keys for binds methods.
 *
 * @see OnboardingViewModel_HiltModules.BindsModule#binds(OnboardingViewModel)
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal the fully qualified name of OnboardingViewModel, since it serves as the
   * map key; renaming or moving the class without updating it breaks the lookup.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel";

  /**
   * Never assigned; the field's declared type keeps a reference to OnboardingViewModel so the
   * class is not stripped.
   */
  static OnboardingViewModel keepFieldType;
}
