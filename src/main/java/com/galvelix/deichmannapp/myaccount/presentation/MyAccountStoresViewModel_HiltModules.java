/*
 * Holds the two Hilt module halves for MyAccountStoresViewModel. BindsModule maps the view model
 * to the ViewModel type, and KeyModule supplies a constant true under its key.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import androidx.lifecycle.ViewModel;

public final class MyAccountStoresViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyAccountStoresViewModel myAccountStoresViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MyAccountStoresViewModel_HiltModules() {
    }
}
