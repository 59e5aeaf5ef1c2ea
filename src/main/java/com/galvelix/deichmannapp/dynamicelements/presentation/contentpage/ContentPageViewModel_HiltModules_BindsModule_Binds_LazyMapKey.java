/*
 * Holds ContentPageViewModel's fully qualified class name as a string key for the binds map entry.
 * keepFieldType keeps the type referenced.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

public final class ContentPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static ContentPageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageViewModel";
}
