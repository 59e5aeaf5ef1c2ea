/*
 * Holds the Hilt module shapes for UserPersonalDataViewModel: an abstract ViewModel binding and a
 * key module whose provide always returns true. All constructors are private.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import androidx.lifecycle.ViewModel;

public final class UserPersonalDataViewModel_HiltModules {
  private UserPersonalDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps UserPersonalDataViewModel to the ViewModel type and has no body.
     */
    public abstract ViewModel binds(UserPersonalDataViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
