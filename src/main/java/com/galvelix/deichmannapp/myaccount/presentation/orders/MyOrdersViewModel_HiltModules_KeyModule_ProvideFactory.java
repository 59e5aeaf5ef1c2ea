/*
 * Dagger factory for the key module's boolean. create returns one shared instance, and get boxes
 * the result of provide, which delegates to KeyModule.provide and so is always true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import dagger.internal.Factory;

public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The holder class defers creating the instance until create first touches it.
     */
    public static final class InstanceHolder {
        static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyOrdersViewModel_HiltModules.KeyModule.provide();
    }
}
