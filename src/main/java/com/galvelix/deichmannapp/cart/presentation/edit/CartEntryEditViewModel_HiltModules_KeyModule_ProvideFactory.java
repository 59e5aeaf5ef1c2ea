/*
 * Supplies the key module's boolean through Dagger, using one shared factory. get boxes the value
 * from KeyModule.provide, which is always true.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

import dagger.internal.Factory;

public final class CartEntryEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartEntryEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartEntryEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers creating the instance until create first reads it, relying on JVM
   * class initialisation to do the setup only once.
   */
  public static final class InstanceHolder {
    static final CartEntryEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartEntryEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
