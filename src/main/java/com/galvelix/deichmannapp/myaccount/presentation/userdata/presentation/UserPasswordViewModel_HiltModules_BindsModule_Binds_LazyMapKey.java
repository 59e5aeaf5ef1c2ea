/*
 * Pairs the fully qualified UserPasswordViewModel class name, stored as a string key, with a
 * static field of that type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public final class UserPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPasswordViewModel";

  static UserPasswordViewModel keepFieldType;
}
