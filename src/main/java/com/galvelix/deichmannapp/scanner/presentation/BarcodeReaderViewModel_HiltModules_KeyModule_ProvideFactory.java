/*
 * Factory for KeyModule's constant true, boxed as a Boolean, with one instance shared by every
 * create() call.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Factory;

public final class BarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Loading InstanceHolder on the first call creates the singleton lazily and only once, across
    // threads, under JVM class-init rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so this factory returns whatever that method returns.
    return BarcodeReaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
