/*
 * Singleton Dagger factory for InfoTextViewModel's key entry. get() boxes the constant true
 * returned by KeyModule.provide.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

public final class InfoTextViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is built when create() first touches this class, and class
     * initialization makes that thread-safe, so every call returns the same factory.
     */
    public static final class InstanceHolder {
        static final InfoTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoTextViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static InfoTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InfoTextViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
