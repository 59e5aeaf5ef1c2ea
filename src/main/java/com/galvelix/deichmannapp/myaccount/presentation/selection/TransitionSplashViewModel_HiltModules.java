/*
 * Two module holders for TransitionSplashViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule's provide returns true on every call.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

import androidx.lifecycle.ViewModel;

public final class TransitionSplashViewModel_HiltModules {
  private TransitionSplashViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransitionSplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
