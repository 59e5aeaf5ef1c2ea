/*
 * Stores the fully qualified class name of RegistrationLegalConsentInfoViewModel as a string key,
 * plus a static field typed to that class.
 */
package com.galvelix.deichmannapp.user.presentation;

public final class RegistrationLegalConsentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel";
    static RegistrationLegalConsentInfoViewModel keepFieldType;
}
