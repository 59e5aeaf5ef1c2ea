/*
 * Groups two module shapes for OrderReturnItemsViewModel: one binds it as a ViewModel, and one has
 * a provide method that always returns true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import androidx.lifecycle.ViewModel;

public final class OrderReturnItemsViewModel_HiltModules {
    /**
     * Private, so code outside this class cannot create it.
     */
    private OrderReturnItemsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OrderReturnItemsViewModel orderReturnItemsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
