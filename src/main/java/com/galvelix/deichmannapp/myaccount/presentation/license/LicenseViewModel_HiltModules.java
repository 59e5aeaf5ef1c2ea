/*
 * Holds the Dagger module shapes for LicenseViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule contributes a boolean entry.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

import androidx.lifecycle.ViewModel;

public final class LicenseViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(LicenseViewModel licenseViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the constant true on every call.
         */
        public static boolean provide() {
            return true;
        }
    }

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private LicenseViewModel_HiltModules() {
    }
}
