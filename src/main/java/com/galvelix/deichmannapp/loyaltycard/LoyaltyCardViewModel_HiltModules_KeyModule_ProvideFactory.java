/*
 * Supplies KeyModule's constant true as a Dagger factory. create() returns one shared instance
 * held in InstanceHolder, which is built when that holder class first loads.
 */
package com.galvelix.deichmannapp.loyaltycard;

import dagger.internal.Factory;

public final class LoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to fit the Boolean return type.
    return provide();
  }

  public static LoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
