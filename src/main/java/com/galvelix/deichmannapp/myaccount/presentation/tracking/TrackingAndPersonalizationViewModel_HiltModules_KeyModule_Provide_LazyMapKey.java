/*
 * Holds the same string key as the BindsModule key class, here for KeyModule's provide;
 * keepFieldType only references the type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

public final class TrackingAndPersonalizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TrackingAndPersonalizationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel";
}
