/*
 * Stores ResetPasswordViewModel's fully qualified class name as a string key, with a static field
 * typed to that class.
 */
package com.galvelix.deichmannapp.user.presentation;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel";
    static ResetPasswordViewModel keepFieldType;
}
