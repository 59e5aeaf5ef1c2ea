/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the result, which is always
 * true. create hands out one shared instance, built on first use of its holder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import dagger.internal.Factory;

public final class OrderReturnItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static OrderReturnItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so callers can read the value without a factory instance. It delegates to KeyModule
     * rather than repeating the constant.
     */
    public static boolean provide() {
        return OrderReturnItemsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final OrderReturnItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReturnItemsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
