/*
 * Holds the same string key as the binds key class, the TransitionSplashViewModel class name, with
 * a static field of that type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

public final class TransitionSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransitionSplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galvelix.deichmannapp.myaccount.presentation.selection.TransitionSplashViewModel";
}
