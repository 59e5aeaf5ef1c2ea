/*
 * Singleton Dagger factory that boxes KeyModule.provide, which is always true, into a Boolean.
 * create hands out the one instance in InstanceHolder, which the JVM initializes lazily and
 * thread-safely on first use.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

import dagger.internal.Factory;

public final class DiscountCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static DiscountCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DiscountCenterViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final DiscountCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountCenterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
