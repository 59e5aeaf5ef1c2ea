/*
 * Pairs MyAccountViewModel with two nested modules: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as its key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.myaccount.MyAccountViewModel";
    }
  }
}
