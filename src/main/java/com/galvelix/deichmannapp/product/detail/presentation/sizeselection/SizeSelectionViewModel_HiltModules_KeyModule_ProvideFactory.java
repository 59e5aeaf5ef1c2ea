/*
 * Singleton Dagger factory for the SizeSelectionViewModel key flag. create hands back the holder's
 * shared instance, and get boxes provide's result, which is always true.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import dagger.internal.Factory;

public final class SizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static SizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SizeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when INSTANCE is first read, which gives lazy, thread-safe creation of the single
   * factory.
   */
  public static final class InstanceHolder {
    static final SizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SizeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
