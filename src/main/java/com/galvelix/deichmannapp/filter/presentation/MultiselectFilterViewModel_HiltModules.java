/*
 * Pairs two modules for MultiselectFilterViewModel: BindsModule binds it as a ViewModel, KeyModule
 * supplies a true flag for it. Private constructors block instantiation.
 */
package com.galvelix.deichmannapp.filter.presentation;

import androidx.lifecycle.ViewModel;

public final class MultiselectFilterViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(MultiselectFilterViewModel multiselectFilterViewModel);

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

    private MultiselectFilterViewModel_HiltModules() {
    }
}
