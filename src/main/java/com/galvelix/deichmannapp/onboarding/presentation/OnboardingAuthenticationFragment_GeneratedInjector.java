package com.galvelix.deichmannapp.onboarding.presentation;

/**
 * Field injection point for OnboardingAuthenticationFragment, filled by the DI framework.
 */
public interface OnboardingAuthenticationFragment_GeneratedInjector {
  /**
   * The component implements this; inject() casts the component to it.
   */
  void injectOnboardingAuthenticationFragment(OnboardingAuthenticationFragment onboardingAuthenticationFragment);
}
