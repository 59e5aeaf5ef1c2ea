/*
 * Records UserEmailAddressViewModel's fully qualified name as a string key, together with a field
 * of that type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public final class UserEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserEmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.UserEmailAddressViewModel";
}
