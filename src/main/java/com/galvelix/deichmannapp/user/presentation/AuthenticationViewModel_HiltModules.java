/*
 * Pairs a BindsModule, which declares AuthenticationViewModel as a ViewModel, with a KeyModule
 * whose provide returns true. Private constructors stop the outer class and both holders from
 * being instantiated.
 */
package com.galvelix.deichmannapp.user.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Binds AuthenticationViewModel as a ViewModel and supplies its key entry.
 */
public final class AuthenticationViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AuthenticationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private AuthenticationViewModel_HiltModules() {
    }
}
