/*
 * Exposes KeyModule's boolean as a Dagger factory, sharing one instance through a holder class.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

import dagger.internal.Factory;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Initialized on first access to InstanceHolder, so create() always returns the same
         * object.
         */
        static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boxes the primitive true to meet the Factory<Boolean> contract.
        return Boolean.valueOf(provide());
    }

    public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LicenseViewModel_HiltModules.KeyModule.provide();
    }
}
