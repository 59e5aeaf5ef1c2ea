/*
 * Holds two nested modules for CartRedeemCouponViewModel. One binds the view model as a ViewModel,
 * and the other supplies a boolean key flag.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.ViewModel;

public final class CartRedeemCouponViewModel_HiltModules {
  private CartRedeemCouponViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartRedeemCouponViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call, so the flag carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
