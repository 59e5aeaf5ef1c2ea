/*
 * Holds two non-instantiable module holders: KeyModule supplies a constant true for
 * LoyaltyCardViewModel, and BindsModule exposes it as a ViewModel.
 */
package com.galvelix.deichmannapp.loyaltycard;

import androidx.lifecycle.ViewModel;

public final class LoyaltyCardViewModel_HiltModules {
  private LoyaltyCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoyaltyCardViewModel viewModel);
  }
}
