/*
 * Holds two Hilt module shapes for SplashScreenViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.startup.presentation;

import androidx.lifecycle.ViewModel;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashScreenViewModel splashScreenViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
