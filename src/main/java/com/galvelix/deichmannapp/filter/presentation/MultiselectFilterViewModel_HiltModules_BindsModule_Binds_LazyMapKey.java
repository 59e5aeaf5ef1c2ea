package com.galvelix.deichmannapp.filter.presentation;

/**
 * Holds the view model's fully qualified class name as a string key, plus a typed static field
 * referencing the class.
 */
public final class MultiselectFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MultiselectFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel";
}
