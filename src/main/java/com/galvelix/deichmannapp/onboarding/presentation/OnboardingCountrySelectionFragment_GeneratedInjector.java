/*
 * Declares the single injection entry point for OnboardingCountrySelectionFragment instances.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

public interface OnboardingCountrySelectionFragment_GeneratedInjector {
    void injectOnboardingCountrySelectionFragment(OnboardingCountrySelectionFragment onboardingCountrySelectionFragment);
}
