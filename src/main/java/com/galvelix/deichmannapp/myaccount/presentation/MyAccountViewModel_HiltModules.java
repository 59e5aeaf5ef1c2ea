/*
 * Holds the Hilt module halves for MyAccountViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true for its key.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyAccountViewModel myAccountViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MyAccountViewModel_HiltModules() {
    }
}
