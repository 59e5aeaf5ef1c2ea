/*
 * Same class-name key as the binds key class, used for KeyModule's provide entry. keepFieldType
 * keeps ContentPageViewModel referenced.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

public final class ContentPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static ContentPageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel";
}
