/*
 * Exposes KeyModule's constant as a boxed Boolean through a single shared factory.
 */
package com.galvelix.deichmannapp.store.presentation;

public final class StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized lazily on first access, so exactly one INSTANCE exists, even
    // with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
