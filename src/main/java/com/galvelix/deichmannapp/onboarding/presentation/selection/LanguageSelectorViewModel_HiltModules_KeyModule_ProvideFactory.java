/*
 * Wraps KeyModule's constant true in a Dagger factory. create hands back a single shared instance,
 * and get boxes the same value on every call.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

public final class LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LanguageSelectorViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Class-loading rules run this initializer only when create first touches INSTANCE, giving a
     * lazy singleton that needs no locking.
     */
    public static final class InstanceHolder {
        static final LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
