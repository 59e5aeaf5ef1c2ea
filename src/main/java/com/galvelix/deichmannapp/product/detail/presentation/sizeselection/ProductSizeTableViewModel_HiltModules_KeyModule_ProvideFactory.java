/*
 * Dagger factory for KeyModule's boolean. create returns one shared instance from a holder class,
 * and get boxes the result of provide, which is always true.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import dagger.internal.Factory;

public final class ProductSizeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static ProductSizeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductSizeTableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the shared factory is created only
   * when create first runs.
   */
  public static final class InstanceHolder {
    static final ProductSizeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSizeTableViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
