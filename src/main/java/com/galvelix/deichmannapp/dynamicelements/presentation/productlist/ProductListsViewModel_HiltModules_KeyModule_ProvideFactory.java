/*
 * Exposes the KeyModule value as a Dagger factory: get and provide both return true by calling
 * KeyModule.provide. create hands out one shared instance held by InstanceHolder, which the JVM
 * initializes the first time it is accessed.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import dagger.internal.Factory;

public final class ProductListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductListsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
