/*
 * Keeps the LicenseViewModel class name as a string key, and keepFieldType keeps the type
 * referenced.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

public final class LicenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel";
    static LicenseViewModel keepFieldType;
}
