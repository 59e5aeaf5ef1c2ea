/*
 * Declares one injection entry point that takes an OnboardingNotificationPermissionFragment whose
 * members are to be filled in.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingNotificationPermissionFragment_GeneratedInjector {
  void injectOnboardingNotificationPermissionFragment(
      OnboardingNotificationPermissionFragment onboardingNotificationPermissionFragment);
}
