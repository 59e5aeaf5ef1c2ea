/*
 * Dagger factory that exposes KeyModule.provide() as a Boolean. create() returns one shared
 * instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Factory;

public final class ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
