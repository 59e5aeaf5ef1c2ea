/*
 * Same class-name key as the binds key class, here for KeyModule's provide entry. keepFieldType
 * keeps InfoTextViewModel referenced.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

public final class InfoTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static InfoTextViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextViewModel";
}
