/*
 * Pairs the UserPersonalDataViewModel class name, as a string key, with a static field of that
 * type for the key module.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public final class UserPersonalDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserPersonalDataViewModel";

  static UserPersonalDataViewModel keepFieldType;
}
