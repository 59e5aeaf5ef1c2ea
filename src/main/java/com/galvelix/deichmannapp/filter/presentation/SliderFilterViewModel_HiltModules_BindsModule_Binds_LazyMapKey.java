/*
 * Declares the fully qualified name of SliderFilterViewModel as a static string key, next to a
 * static field of that type.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class SliderFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SliderFilterViewModel keepFieldType;

    public static String lazyClassKeyName = "com.galvelix.deichmannapp.filter.presentation.SliderFilterViewModel";
}
