/*
 * Records MyAccountDeletionViewModel's class name as a lazy map key, and keepFieldType ties that
 * string to the class by type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

public final class MyAccountDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionViewModel";
    static MyAccountDeletionViewModel keepFieldType;
}
