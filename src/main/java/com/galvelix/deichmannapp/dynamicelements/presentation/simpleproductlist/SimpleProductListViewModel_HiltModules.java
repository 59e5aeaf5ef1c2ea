/*
 * Holds two Hilt module shells for SimpleProductListViewModel. BindsModule maps the view model to
 * the ViewModel type, and KeyModule.provide always returns true as its key value.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import androidx.lifecycle.ViewModel;

public final class SimpleProductListViewModel_HiltModules {
  private SimpleProductListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SimpleProductListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
