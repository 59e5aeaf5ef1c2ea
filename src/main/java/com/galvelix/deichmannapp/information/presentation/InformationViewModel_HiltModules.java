package com.galvelix.deichmannapp.information.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that bind InformationViewModel into the view model map and mark its key.
 */
public final class InformationViewModel_HiltModules {
    /**
     * Only holds the nested modules and is never instantiated.
     */
    private InformationViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract and never called; it declares InformationViewModel as the ViewModel for its
         * key.
         */
        public abstract ViewModel binds(InformationViewModel informationViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The constant true only marks that this view model class has a map entry; the value
         * itself carries nothing.
         */
        public static boolean provide() {
            return true;
        }
    }
}
