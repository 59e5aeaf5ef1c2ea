/*
 * Component contract that the base fragment casts to, so it can inject
 * OnboardingLanguageSelectionFragment once.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

public interface OnboardingLanguageSelectionFragment_GeneratedInjector {
    void injectOnboardingLanguageSelectionFragment(OnboardingLanguageSelectionFragment fragment);
}
