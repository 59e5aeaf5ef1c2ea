/*
 * Holds the view model's fully qualified class name as a string, alongside a field typed as that
 * class.
 */
package com.galvelix.deichmannapp.user.presentation;

public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.user.presentation.ResetPasswordViewModel";
}
