/*
 * Supplies the KeyModule's constant true as a boxed Boolean through one shared factory instance.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

import dagger.internal.Factory;

public final class AllTilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllTilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllTilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create first runs, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final AllTilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllTilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
