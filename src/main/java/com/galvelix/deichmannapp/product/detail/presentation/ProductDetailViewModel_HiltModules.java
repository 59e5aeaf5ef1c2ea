/*
 * Holds two nested module types for ProductDetailViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a constant true through provide().
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import androidx.lifecycle.ViewModel;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
