/*
 * Exposes KeyModule's Boolean through Dagger's Factory interface. get() and the static provide
 * both defer to KeyModule.provide, so every call yields true.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Factory;

public final class AddToCartSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance from InstanceHolder. The instance is created when that
   * nested class first loads.
   */
  public static AddToCartSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToCartSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddToCartSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToCartSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
