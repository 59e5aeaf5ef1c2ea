/*
 * Stores SplashScreenViewModel's fully qualified class name as a string key, beside a field typed
 * to that class.
 */
package com.galvelix.deichmannapp.startup.presentation;

public final class SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.startup.presentation.SplashScreenViewModel";

  static SplashScreenViewModel keepFieldType;
}
