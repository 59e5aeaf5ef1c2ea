/*
 * Declares the single method through which an OnboardingTrackingPermissionsFragment receives its
 * injected members.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingTrackingPermissionsFragment_GeneratedInjector {
  void injectOnboardingTrackingPermissionsFragment(
      OnboardingTrackingPermissionsFragment onboardingTrackingPermissionsFragment);
}
