/*
 * Supplies KeyModule's constant as a boxed Boolean through one shared factory instance.
 */
package com.galvelix.deichmannapp.store.presentation;

public final class StoreSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so INSTANCE is created lazily and only once,
    // even under concurrent first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StoreSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
