/*
 * Keeps SplashScreenViewModel's fully qualified name as a string key, along with a field of that
 * class type.
 */
package com.galvelix.deichmannapp.startup.presentation;

public final class SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel";

  static SplashScreenViewModel keepFieldType;
}
