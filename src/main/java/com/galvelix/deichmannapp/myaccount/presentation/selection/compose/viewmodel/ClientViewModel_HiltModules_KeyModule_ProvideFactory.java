/*
 * Exposes ClientViewModel_HiltModules.KeyModule.provide as a Dagger Factory, boxing its constant
 * true to Boolean in get().
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import dagger.internal.Factory;

public final class ClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call. JVM class initialization builds
    // INSTANCE exactly once, even with concurrent callers, so every caller receives the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
