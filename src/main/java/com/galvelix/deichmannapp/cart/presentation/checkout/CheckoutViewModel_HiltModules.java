/*
 * The three private constructors keep these holders from being instantiated. binds has no body and
 * only declares the ViewModel binding.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

import androidx.lifecycle.ViewModel;

/**
 * Binds CheckoutViewModel as a ViewModel and supplies its key entry.
 */
public final class CheckoutViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CheckoutViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true; only the presence of the entry matters.
            return true;
        }
    }

    private CheckoutViewModel_HiltModules() {
    }
}
