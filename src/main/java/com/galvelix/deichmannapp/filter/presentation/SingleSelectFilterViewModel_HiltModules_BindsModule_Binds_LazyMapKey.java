package com.galvelix.deichmannapp.filter.presentation;

/**
 * Stores SingleSelectFilterViewModel's fully qualified class name as a string key, alongside a
 * static field typed to that class.
 */
public final class SingleSelectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SingleSelectFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterViewModel";
}
