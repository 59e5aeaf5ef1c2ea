/*
 * Groups the two Hilt modules for RegistrationLegalConsentInfoViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies a key flag.
 */
package com.galvelix.deichmannapp.user.presentation;

import androidx.lifecycle.ViewModel;

public final class RegistrationLegalConsentInfoViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RegistrationLegalConsentInfoViewModel registrationLegalConsentInfoViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the factory class wraps this value for the map entry.
         */
        public static boolean provide() {
            return true;
        }
    }

    private RegistrationLegalConsentInfoViewModel_HiltModules() {
    }
}
