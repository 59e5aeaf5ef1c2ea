/*
 * Keeps the view model's fully qualified class name as a string key; keepFieldType only references
 * the type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

public final class TrackingAndPersonalizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TrackingAndPersonalizationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel";
}
