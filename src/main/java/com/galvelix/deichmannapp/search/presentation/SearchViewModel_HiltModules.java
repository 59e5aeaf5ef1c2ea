package com.galvelix.deichmannapp.search.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of SearchViewModel as a ViewModel and its key marker; never instantiated.
 */
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  /**
   * Only declares the binding; the private constructor stops subclasses outside this file, so
   * binds is never implemented.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that this view model has a key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
