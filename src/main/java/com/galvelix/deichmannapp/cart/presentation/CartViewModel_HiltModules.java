/*
 * Groups two nested modules for CartViewModel: BindsModule exposes it as a ViewModel through an
 * abstract binding, and KeyModule's provide always returns true.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
