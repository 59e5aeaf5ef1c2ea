/*
 * Dagger factory for KeyModule's boolean: get() boxes the true from KeyModule.provide(), and
 * create() returns a single shared instance.
 */
package com.galvelix.deichmannapp.startup.presentation;

import dagger.internal.Factory;

public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE when it is first accessed, so every create() call returns
   * that same object.
   */
  public static final class InstanceHolder {
    static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
