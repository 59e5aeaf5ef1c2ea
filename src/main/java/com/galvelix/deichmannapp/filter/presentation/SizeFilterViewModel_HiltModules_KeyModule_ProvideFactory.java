package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

/**
 * Provides KeyModule's flag for SizeFilterViewModel through one shared stateless factory; get
 * boxes provide, which delegates to KeyModule.provide.
 */
public final class SizeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final SizeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SizeFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static SizeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SizeFilterViewModel_HiltModules.KeyModule.provide();
    }
}
