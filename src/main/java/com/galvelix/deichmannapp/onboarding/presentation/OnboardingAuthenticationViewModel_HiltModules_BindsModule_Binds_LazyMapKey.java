/*
 * Records OnboardingAuthenticationViewModel's fully qualified name as text, plus an unassigned
 * static field whose declared type refers to that class.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public final class OnboardingAuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingAuthenticationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel";
}
