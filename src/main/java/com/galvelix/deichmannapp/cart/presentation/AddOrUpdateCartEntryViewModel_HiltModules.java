/*
 * Holds two nested modules for AddOrUpdateCartEntryViewModel. One binds the view model as a
 * ViewModel, and the other supplies a boolean key flag.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.ViewModel;

public final class AddOrUpdateCartEntryViewModel_HiltModules {
  private AddOrUpdateCartEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddOrUpdateCartEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call, so the flag carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
