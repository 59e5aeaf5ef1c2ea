/*
 * Binds TandCViewModel to ViewModel through BindsModule's abstract binds method, while
 * KeyModule.provide() supplies true as its key entry; private constructors keep all three classes
 * from being instantiated.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc;

import androidx.lifecycle.ViewModel;

/**
 * Binds TandCViewModel as a ViewModel and supplies its key entry.
 */
public final class TandCViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TandCViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private TandCViewModel_HiltModules() {
    }
}
