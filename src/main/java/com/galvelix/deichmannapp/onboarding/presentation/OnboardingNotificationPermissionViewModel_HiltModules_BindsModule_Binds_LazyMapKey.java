/*
 * Keeps OnboardingNotificationPermissionViewModel's fully qualified name as a string and declares
 * an unassigned static field typed with that class.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public final class OnboardingNotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingNotificationPermissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.OnboardingNotificationPermissionViewModel";
}
