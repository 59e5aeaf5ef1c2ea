/*
 * Declares the single method through which an OnboardingRegistrationFragment receives its injected
 * members.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingRegistrationFragment_GeneratedInjector {
  void injectOnboardingRegistrationFragment(
      OnboardingRegistrationFragment onboardingRegistrationFragment);
}
