/*
 * Carries the LicenseViewModel class name as the string key for KeyModule's provide entry, with
 * keepFieldType referencing the type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

public final class LicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.license.LicenseViewModel";
    static LicenseViewModel keepFieldType;
}
