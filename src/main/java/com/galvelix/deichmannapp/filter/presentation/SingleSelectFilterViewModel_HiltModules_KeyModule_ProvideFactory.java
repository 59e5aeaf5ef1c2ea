package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

/**
 * Provides the KeyModule flag for SingleSelectFilterViewModel from one shared stateless factory;
 * get boxes provide, which delegates to KeyModule.provide.
 */
public final class SingleSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final SingleSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static SingleSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SingleSelectFilterViewModel_HiltModules.KeyModule.provide();
    }
}
