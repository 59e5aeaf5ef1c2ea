/*
 * Stores UserDataViewModel's fully qualified name as a string key, with a field typed to that
 * class.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public final class UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserDataViewModel";
}
