/*
 * Groups two nested holders for UserDataViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import androidx.lifecycle.ViewModel;

public final class UserDataViewModel_HiltModules {
  private UserDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserDataViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
