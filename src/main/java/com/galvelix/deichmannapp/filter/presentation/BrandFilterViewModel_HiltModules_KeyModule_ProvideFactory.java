/*
 * Exposes KeyModule's constant true as a Dagger Factory, handing out one shared instance from
 * InstanceHolder.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

public final class BrandFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide(); since that value is always true, the Boolean
    // returned here never varies.
    return provide();
  }

  public static BrandFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BrandFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
