/*
 * Holds AuthenticationViewModel's fully qualified class name as its key string, next to a field of
 * that type that is never assigned.
 */
package com.galvelix.deichmannapp.user.presentation;

public final class AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel";
  static AuthenticationViewModel keepFieldType;
}
