package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

/**
 * Provides the KeyModule flag for MultiselectFilterViewModel as a shared stateless factory; get
 * boxes the result of provide, which delegates to KeyModule.provide.
 */
public final class MultiselectFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final MultiselectFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiselectFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static MultiselectFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MultiselectFilterViewModel_HiltModules.KeyModule.provide();
    }
}
