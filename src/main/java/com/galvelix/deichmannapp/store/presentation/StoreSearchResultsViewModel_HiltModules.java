/*
 * Two holders that cannot be instantiated. BindsModule offers StoreSearchResultsViewModel as a
 * ViewModel, and KeyModule supplies a constant.
 */
package com.galvelix.deichmannapp.store.presentation;

import androidx.lifecycle.ViewModel;

public final class StoreSearchResultsViewModel_HiltModules {
  private StoreSearchResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        StoreSearchResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, with no input to change it.
      return true;
    }
  }
}
