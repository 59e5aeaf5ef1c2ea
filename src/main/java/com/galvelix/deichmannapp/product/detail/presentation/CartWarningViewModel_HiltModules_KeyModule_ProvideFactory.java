/*
 * Exposes KeyModule's Boolean through Dagger's Factory interface. Both get() and the static
 * provide delegate to KeyModule.provide, so the result is always true.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Factory;

public final class CartWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single shared instance from InstanceHolder, which is created lazily when that
   * holder class loads.
   */
  public static CartWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartWarningViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CartWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartWarningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
