/*
 * Keeps the fully qualified class name of TransitionSplashViewModel as a string key and references
 * that type through a static field.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

public final class TransitionSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransitionSplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel";
}
