/*
 * Holds the two Hilt modules for the onboarding ViewModel: one binds it as a ViewModel, and the
 * other supplies its fully qualified class name as its key. Private constructors keep all three
 * classes from being instantiated.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingCountrySelectionViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingCountrySelectionViewModel onboardingCountrySelectionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.galvelix.deichmannapp.onboarding.presentation.OnboardingCountrySelectionViewModel";
        }
    }

    private OnboardingCountrySelectionViewModel_HiltModules() {
    }
}
