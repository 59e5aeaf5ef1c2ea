/*
 * Provider for KeyModule's boolean value. One shared instance is returned by create through a
 * holder class, and get boxes the true from provide.
 */
package com.galvelix.deichmannapp.user.presentation;

import dagger.internal.Factory;

public final class RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder idiom builds this instance on first access to InstanceHolder, and the class
         * loader makes that initialization thread-safe.
         */
        static final RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RegistrationLegalConsentInfoViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the shared Boolean.TRUE rather than allocating.
        return Boolean.valueOf(provide());
    }
}
