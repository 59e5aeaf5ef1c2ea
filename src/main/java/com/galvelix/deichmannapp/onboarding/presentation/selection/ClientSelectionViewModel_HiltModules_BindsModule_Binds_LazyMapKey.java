/*
 * Keeps the ViewModel's fully qualified class name as a string key, with a static field whose
 * declared type references that ViewModel class.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

public final class ClientSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.selection.ClientSelectionViewModel";
    
    static ClientSelectionViewModel keepFieldType;
}
