/*
 * Groups two Hilt modules for AddToCartSuccessViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a Boolean. Private constructors keep every class here from being
 * instantiated.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import androidx.lifecycle.ViewModel;

public final class AddToCartSuccessViewModel_HiltModules {
  private AddToCartSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddToCartSuccessViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
