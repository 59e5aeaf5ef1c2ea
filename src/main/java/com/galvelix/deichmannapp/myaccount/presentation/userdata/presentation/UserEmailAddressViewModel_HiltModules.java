/*
 * Holds two nested classes for UserEmailAddressViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import androidx.lifecycle.ViewModel;

public final class UserEmailAddressViewModel_HiltModules {
  private UserEmailAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserEmailAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
