/*
 * Two holders that cannot be instantiated. BindsModule exposes StoreSearchViewModel as a
 * ViewModel, and KeyModule yields a constant.
 */
package com.galvelix.deichmannapp.store.presentation;

import androidx.lifecycle.ViewModel;

public final class StoreSearchViewModel_HiltModules {
  private StoreSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, regardless of any input.
      return true;
    }
  }
}
