/*
 * Hands out the KeyModule's Boolean, which is always true, from one shared factory; create()
 * returns that instance and get() boxes provide() on each call.
 */
package com.galvelix.deichmannapp.information.presentation;

public final class InformationViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {

    /**
     * The holder class loads, and builds INSTANCE, only when create() first touches it.
     */
    public static final class InstanceHolder {
        static final InformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static InformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InformationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
