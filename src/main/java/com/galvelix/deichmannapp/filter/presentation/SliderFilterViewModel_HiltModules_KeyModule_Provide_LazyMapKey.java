/*
 * Declares SliderFilterViewModel's fully qualified name as a static string key, together with a
 * static field of that type.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class SliderFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SliderFilterViewModel keepFieldType;

    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel";
}
