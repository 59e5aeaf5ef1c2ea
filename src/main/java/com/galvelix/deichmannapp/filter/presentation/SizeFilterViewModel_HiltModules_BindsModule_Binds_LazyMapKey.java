package com.galvelix.deichmannapp.filter.presentation;

/**
 * Stores SizeFilterViewModel's fully qualified class name as a string key, with a static field
 * typed to that class.
 */
public final class SizeFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SizeFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel";
}
