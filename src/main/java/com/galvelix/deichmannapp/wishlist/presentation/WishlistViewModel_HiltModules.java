/*
 * Holds two Hilt modules for WishlistViewModel: KeyModule's provide() always returns true, and
 * BindsModule declares WishlistViewModel bound as a ViewModel. Neither module can be instantiated.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

import androidx.lifecycle.ViewModel;

public final class WishlistViewModel_HiltModules {
  private WishlistViewModel_HiltModules() {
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

    public abstract ViewModel binds(WishlistViewModel wishlistViewModel);
  }
}
