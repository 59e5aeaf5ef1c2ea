package com.galvelix.deichmannapp.categories.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of CategoryListViewModel as a ViewModel and its key marker; never instantiated.
 */
public final class CategoryListViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only groups the two nested modules.
   */
  private CategoryListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type names what is bound and the return type gives the map's value type, so no
     * body is written.
     */
    public abstract ViewModel binds(CategoryListViewModel vm);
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
