/*
 * Declares the single method through which an OnboardingFinishedFragment receives its injected
 * members.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingFinishedFragment_GeneratedInjector {
  void injectOnboardingFinishedFragment(OnboardingFinishedFragment onboardingFinishedFragment);
}
