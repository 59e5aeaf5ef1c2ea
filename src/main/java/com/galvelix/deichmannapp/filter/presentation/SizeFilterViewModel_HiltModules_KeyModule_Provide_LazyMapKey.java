package com.galvelix.deichmannapp.filter.presentation;

/**
 * Holds SizeFilterViewModel's class name as a string key, with a static field typed to that class.
 */
public final class SizeFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SizeFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.SizeFilterViewModel";
}
