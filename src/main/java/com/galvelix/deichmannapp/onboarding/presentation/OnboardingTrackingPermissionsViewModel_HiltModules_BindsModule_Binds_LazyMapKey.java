/*
 * Records OnboardingTrackingPermissionsViewModel's fully qualified name as text, plus an
 * unassigned static field whose declared type refers to that class.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public final class OnboardingTrackingPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingTrackingPermissionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingTrackingPermissionsViewModel";
}
