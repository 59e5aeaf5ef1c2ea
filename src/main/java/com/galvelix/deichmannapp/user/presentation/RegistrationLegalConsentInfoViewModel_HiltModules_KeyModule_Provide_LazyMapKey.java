/*
 * Class-name string key for RegistrationLegalConsentInfoViewModel, with a static field typed to
 * that class.
 */
package com.galvelix.deichmannapp.user.presentation;

public final class RegistrationLegalConsentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.user.presentation.RegistrationLegalConsentInfoViewModel";
    static RegistrationLegalConsentInfoViewModel keepFieldType;
}
