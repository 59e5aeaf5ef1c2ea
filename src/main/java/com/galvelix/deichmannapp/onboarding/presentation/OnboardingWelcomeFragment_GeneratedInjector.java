/*
 * Declares the method Hilt calls to inject dependencies into an OnboardingWelcomeFragment.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment);
}
