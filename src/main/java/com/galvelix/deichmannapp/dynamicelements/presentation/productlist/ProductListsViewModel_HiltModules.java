/*
 * Holds two Hilt module shells for ProductListsViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule.provide always returns true as its key value.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import androidx.lifecycle.ViewModel;

public final class ProductListsViewModel_HiltModules {
  private ProductListsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductListsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
