/*
 * Holds two module shapes for ProductSizeTableViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import androidx.lifecycle.ViewModel;

public final class ProductSizeTableViewModel_HiltModules {
  private ProductSizeTableViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductSizeTableViewModel vm);

  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }

  }
}
