/*
 * Groups two nested holders for ScanProductAvailabilityViewModel: BindsModule declares an abstract
 * binds method that takes the view model and returns it as an androidx ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import androidx.lifecycle.ViewModel;

public final class ScanProductAvailabilityViewModel_HiltModules {
    private ScanProductAvailabilityViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ScanProductAvailabilityViewModel scanProductAvailabilityViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
