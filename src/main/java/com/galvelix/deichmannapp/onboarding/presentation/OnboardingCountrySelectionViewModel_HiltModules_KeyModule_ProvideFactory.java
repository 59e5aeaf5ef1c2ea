/*
 * Provides the onboarding ViewModel's key string through one shared, stateless provider. The
 * nested holder class, and with it INSTANCE, is initialised only on the first create() call.
 * provide() takes the name from KeyModule, and checkNotNullFromProvides throws if it is null, so
 * get() never returns null.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Preconditions;

public final class OnboardingCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    public static final class InstanceHolder {

        private static final OnboardingCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OnboardingCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static OnboardingCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        String key = OnboardingCountrySelectionViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
