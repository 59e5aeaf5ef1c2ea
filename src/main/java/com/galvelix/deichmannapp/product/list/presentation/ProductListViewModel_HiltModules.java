package com.galvelix.deichmannapp.product.list.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of ProductListViewModel as a ViewModel and its key marker; never instantiated.
 */
public final class ProductListViewModel_HiltModules {
  private ProductListViewModel_HiltModules() {
  }

  /**
   * Only declares the binding; the private constructor stops subclasses outside this file, so
   * binds has no implementation here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductListViewModel vm);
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
