/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean; get() boxes the static
 * provide() result.
 */
package com.galvelix.deichmannapp.cart.presentation;

import dagger.internal.Factory;

public final class VendorInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VendorInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; InstanceHolder is initialised by class loading on first access,
    // so the singleton is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VendorInformationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VendorInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
