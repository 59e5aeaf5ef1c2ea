/*
 * Holds two nested module types for ProductAvailabilityViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies a constant true through provide().
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import androidx.lifecycle.ViewModel;

public final class ProductAvailabilityViewModel_HiltModules {
  private ProductAvailabilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductAvailabilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
