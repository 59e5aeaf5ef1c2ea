/*
 * Pairs two module halves for ProductRankingInfoTextViewModel. BindsModule exposes the view model
 * as a ViewModel, and KeyModule supplies a constant true value for it.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

import androidx.lifecycle.ViewModel;

public final class ProductRankingInfoTextViewModel_HiltModules {
  /**
   * Private constructor; only the nested types are meant to be used.
   */
  private ProductRankingInfoTextViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ProductRankingInfoTextViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true, with no input; the value is the same on every call.
      return true;
    }
  }
}
