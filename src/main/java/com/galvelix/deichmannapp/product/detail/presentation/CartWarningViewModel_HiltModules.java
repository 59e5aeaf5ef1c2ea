/*
 * Groups two Hilt modules for CartWarningViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a Boolean. Private constructors keep every class here from being
 * instantiated.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import androidx.lifecycle.ViewModel;

public final class CartWarningViewModel_HiltModules {
  private CartWarningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartWarningViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, whatever state the app is in.
     */
    public static boolean provide() {
      return true;
    }
  }
}
