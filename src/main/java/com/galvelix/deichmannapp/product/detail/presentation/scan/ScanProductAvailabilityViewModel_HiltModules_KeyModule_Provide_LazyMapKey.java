package com.galvelix.deichmannapp.product.detail.presentation.scan;

/**
 * Lazy map key holder for the key module entry; the name must match the binds key.
 */
public final class ScanProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * Fully qualified name of ScanProductAvailabilityViewModel, used as the lazy class key.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityViewModel";

    /**
     * Field keeps the view model type referenced alongside the string key.
     */
    static ScanProductAvailabilityViewModel keepFieldType;
}
