/*
 * Holds InfoTextViewModel's fully qualified class name as a string key for the binds entry.
 * keepFieldType keeps the type referenced.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

public final class InfoTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static InfoTextViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel";
}
