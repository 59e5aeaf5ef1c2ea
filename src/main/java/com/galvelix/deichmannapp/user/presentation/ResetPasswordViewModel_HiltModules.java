/*
 * Holds ResetPasswordViewModel's two Hilt modules: BindsModule binds it as a ViewModel and
 * KeyModule supplies its key flag.
 */
package com.galvelix.deichmannapp.user.presentation;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ResetPasswordViewModel resetPasswordViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; this module only has to contribute the entry.
         */
        public static boolean provide() {
            return true;
        }
    }

    private ResetPasswordViewModel_HiltModules() {
    }
}
