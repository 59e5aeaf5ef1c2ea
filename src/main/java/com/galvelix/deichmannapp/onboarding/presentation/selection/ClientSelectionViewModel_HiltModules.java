/*
 * Holds two nested modules for ClientSelectionViewModel: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds exposes the concrete ViewModel as ViewModel. Private
 * constructors block instantiation.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import androidx.lifecycle.ViewModel;

public final class ClientSelectionViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private ClientSelectionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ClientSelectionViewModel holder);
    }
}
