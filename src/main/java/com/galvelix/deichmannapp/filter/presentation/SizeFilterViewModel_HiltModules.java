/*
 * Groups BindsModule, binding SizeFilterViewModel as a ViewModel, and KeyModule, providing a true
 * flag for it; private constructors block instantiation.
 */
package com.galvelix.deichmannapp.filter.presentation;

import androidx.lifecycle.ViewModel;

public final class SizeFilterViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(SizeFilterViewModel sizeFilterViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private SizeFilterViewModel_HiltModules() {
    }
}
