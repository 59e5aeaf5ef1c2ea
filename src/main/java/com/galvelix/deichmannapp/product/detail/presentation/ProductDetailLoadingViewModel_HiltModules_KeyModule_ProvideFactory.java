/*
 * Dagger factory that exposes KeyModule.provide() as a Boolean. create() returns one shared
 * instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Factory;

public final class ProductDetailLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailLoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductDetailLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
