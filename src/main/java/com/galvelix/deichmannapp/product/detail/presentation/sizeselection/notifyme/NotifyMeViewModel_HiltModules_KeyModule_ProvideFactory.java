/*
 * Dagger factory for KeyModule's boolean binding, whose single shared instance InstanceHolder
 * creates when create first loads that holder class.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import dagger.internal.Factory;

public final class NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NotifyMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NotifyMeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the constant true returned by KeyModule.provide.
     */
    public Boolean get() {
        return provide();
    }
}
