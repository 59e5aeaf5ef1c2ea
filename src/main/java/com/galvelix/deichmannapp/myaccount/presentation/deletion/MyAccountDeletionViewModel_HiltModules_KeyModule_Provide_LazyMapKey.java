/*
 * Holds the same class-name key for KeyModule's provide entry, and keepFieldType links it to
 * MyAccountDeletionViewModel.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

public final class MyAccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel";
    static MyAccountDeletionViewModel keepFieldType;
}
