/*
 * Exposes KeyModule.provide() as a Dagger Factory. create() returns one shared instance held in
 * InstanceHolder, and get() autoboxes the boolean result into a Boolean.
 */
package com.galvelix.deichmannapp.cart.presentation;

import dagger.internal.Factory;

public final class AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is not initialized until INSTANCE is first read here, so the single
    // instance is built lazily on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOrUpdateCartEntryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrUpdateCartEntryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
