/*
 * Singleton Dagger factory that exposes KeyModule.provide, which always returns true, as a boxed
 * Boolean. create returns the single instance held in InstanceHolder, which the JVM initializes
 * lazily and thread-safely on first access.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

import dagger.internal.Factory;

public final class MyAccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static MyAccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyAccountDeletionViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final MyAccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
