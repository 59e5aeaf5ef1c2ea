/*
 * Dagger factory for KeyModule's constant: get() boxes provide(), which returns
 * KeyModule.provide() and is therefore always true. create() hands out one shared instance.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

import dagger.internal.Factory;

public final class WishlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WishlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WishlistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, so class initialization creates the shared
     * instance lazily.
     */
    static final WishlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishlistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
