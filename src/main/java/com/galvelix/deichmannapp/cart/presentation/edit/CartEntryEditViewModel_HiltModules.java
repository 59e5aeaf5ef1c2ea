/*
 * Groups two Hilt modules for CartEntryEditViewModel. One declares a binding of the view model as
 * a ViewModel, and the other supplies a key flag that is always true.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

import androidx.lifecycle.ViewModel;

public final class CartEntryEditViewModel_HiltModules {
  private CartEntryEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartEntryEditViewModel cartentryeditviewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
