package com.galvelix.deichmannapp.information.presentation;

/**
 * The string keys the view model map by class name, and the typed field keeps InformationViewModel's
 * class referenced.
 */
public final class InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static InformationViewModel keepFieldType;
    /**
     * Must match the KeyModule key string and InformationViewModel's fully qualified name.
     */
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.information.presentation.InformationViewModel";
}
