/*
 * Exposes the KeyModule value as a Dagger factory: get and provide both return true by calling
 * SimpleProductListViewModel_HiltModules.KeyModule.provide. create hands out one shared instance
 * held by InstanceHolder, which the JVM initializes on first access.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import dagger.internal.Factory;

public final class SimpleProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleProductListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SimpleProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
