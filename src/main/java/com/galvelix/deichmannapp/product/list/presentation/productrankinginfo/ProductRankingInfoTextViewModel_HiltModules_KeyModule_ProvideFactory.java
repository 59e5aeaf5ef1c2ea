/*
 * Dagger factory for the KeyModule's constant. get() boxes the result of provide(), and create()
 * always returns one shared instance.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

import dagger.internal.Factory;

public final class ProductRankingInfoTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into the Boolean that get() returns.
    return provide();
  }

  public static ProductRankingInfoTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create() call. Java's class-initialisation rules
    // make that single instance lazy and created exactly once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductRankingInfoTextViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the only instance; its private constructor blocks outside construction.
   */
  public static final class InstanceHolder {
    static final ProductRankingInfoTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRankingInfoTextViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
