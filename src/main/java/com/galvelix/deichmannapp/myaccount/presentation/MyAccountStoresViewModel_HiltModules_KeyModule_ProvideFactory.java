/*
 * Singleton factory for the key module's constant. create always returns the one instance held by
 * InstanceHolder, which is built when that holder class first loads, and get boxes the true from
 * KeyModule.provide.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import dagger.internal.Factory;

public final class MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static final class InstanceHolder {
        static final MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyAccountStoresViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
