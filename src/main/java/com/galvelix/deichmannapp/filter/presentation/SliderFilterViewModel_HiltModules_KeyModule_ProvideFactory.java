/*
 * Dagger factory for the KeyModule boolean. The get method, the static provide and the shared
 * instance returned by create all end in KeyModule.provide, which returns true.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class SliderFilterViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SliderFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SliderFilterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SliderFilterViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class is loaded and INSTANCE built only on first access, so each call to create
     * returns the same instance.
     */
    public static final class InstanceHolder {
        static final SliderFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
