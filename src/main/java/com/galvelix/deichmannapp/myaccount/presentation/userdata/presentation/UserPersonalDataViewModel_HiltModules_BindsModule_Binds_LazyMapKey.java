/*
 * Pairs the fully qualified UserPersonalDataViewModel class name, stored as a string key, with a
 * static field of that type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public final class UserPersonalDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel";

  static UserPersonalDataViewModel keepFieldType;
}
