/*
 * Exposes KeyModule.provide() as a Factory<Boolean> whose get() and static provide() always yield
 * true; create() hands out one shared instance, built on first use through InstanceHolder.
 */
package com.galvelix.deichmannapp.core.presentation;

import dagger.internal.Factory;

public final class PlayStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayStoreReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PlayStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
