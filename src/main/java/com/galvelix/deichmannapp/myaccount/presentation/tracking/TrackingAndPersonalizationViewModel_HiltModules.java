/*
 * Holds two nested modules for TrackingAndPersonalizationViewModel: BindsModule exposes it as a
 * ViewModel and KeyModule supplies a constant true for it. Neither can be instantiated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

import androidx.lifecycle.ViewModel;

public final class TrackingAndPersonalizationViewModel_HiltModules {
    private TrackingAndPersonalizationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TrackingAndPersonalizationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
