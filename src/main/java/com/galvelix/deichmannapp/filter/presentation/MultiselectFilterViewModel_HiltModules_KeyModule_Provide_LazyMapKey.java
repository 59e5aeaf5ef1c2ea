package com.galvelix.deichmannapp.filter.presentation;

/**
 * Keeps the view model's fully qualified class name as a string key, with a static field typed to
 * that class.
 */
public final class MultiselectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MultiselectFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewModel";
}
