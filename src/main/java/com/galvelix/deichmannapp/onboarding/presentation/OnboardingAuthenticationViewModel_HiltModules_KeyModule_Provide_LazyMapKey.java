/*
 * Keeps OnboardingAuthenticationViewModel's fully qualified name as a string and declares an
 * unassigned static field typed with that class.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public final class OnboardingAuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingAuthenticationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingAuthenticationViewModel";
}
