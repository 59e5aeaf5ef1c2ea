/*
 * Groups Hilt's module pieces for MyAccountDeletionViewModel. BindsModule exposes the view model
 * as a ViewModel, and KeyModule supplies its key marker, which is always true. Private
 * constructors prevent either from being instantiated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

import androidx.lifecycle.ViewModel;

public final class MyAccountDeletionViewModel_HiltModules {
    private MyAccountDeletionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyAccountDeletionViewModel myAccountDeletionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
