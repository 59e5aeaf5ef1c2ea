/*
 * Keys InformationViewModel's entry by its fully qualified class name; the typed field keeps that
 * class referenced.
 */
package com.galvelix.deichmannapp.information.presentation;

public final class InformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static InformationViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.information.presentation.InformationViewModel";
}
