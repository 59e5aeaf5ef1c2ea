/*
 * Supplies the Boolean from KeyModule.provide, which is always true, through one shared factory
 * instance. create returns the instance held by the nested InstanceHolder, which is initialized
 * when that nested class is first accessed.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import dagger.internal.Factory;

public final class OrderReturnPostalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderReturnPostalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderReturnPostalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderReturnPostalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReturnPostalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
