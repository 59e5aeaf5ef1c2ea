/*
 * Factory that always yields true by delegating to KeyModule.provide. create hands out one shared
 * instance held in InstanceHolder, which the JVM initializes on first access, so no extra locking
 * is needed.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

import dagger.internal.Factory;

public final class TrackingAndPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result.
        return provide();
    }

    public static TrackingAndPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory create(
        ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TrackingAndPersonalizationViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final TrackingAndPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingAndPersonalizationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
