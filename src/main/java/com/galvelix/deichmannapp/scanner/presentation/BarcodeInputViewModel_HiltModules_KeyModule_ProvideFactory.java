/*
 * Factory that returns KeyModule's constant true as a Boolean and hands out one shared instance.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Factory;

public final class BarcodeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BarcodeInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the singleton is created lazily and only
    // once, under JVM class-init rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so this factory returns whatever that method returns.
    return BarcodeInputViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BarcodeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeInputViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
