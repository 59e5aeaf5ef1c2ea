/*
 * Two Hilt module shells for OrderDetailsViewModel: an abstract method binding it as a ViewModel,
 * and a key module whose provide always returns true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import androidx.lifecycle.ViewModel;

public final class OrderDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(OrderDetailsViewModel viewModel);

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

    private OrderDetailsViewModel_HiltModules() {
    }
}
