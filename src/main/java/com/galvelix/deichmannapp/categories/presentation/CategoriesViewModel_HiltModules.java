package com.galvelix.deichmannapp.categories.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of CategoriesViewModel as a ViewModel and its key marker; never instantiated.
 */
public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding CategoriesViewModel as a ViewModel is what lets the Hilt factory create it by class.
     */
    public abstract ViewModel binds(CategoriesViewModel vm);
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
