/*
 * Wraps ScanProductAvailabilityViewModel_HiltModules.KeyModule.provide as a factory. create always
 * returns InstanceHolder.INSTANCE, which is created when the holder class first initializes, and
 * get boxes the constant true.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

public final class ScanProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static ScanProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ScanProductAvailabilityViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) yields the cached Boolean.TRUE, so no new object is made per call.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final ScanProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
