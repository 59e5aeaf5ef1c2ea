package com.galvelix.deichmannapp.categories.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of ContentfulPLPDataViewModel as a ViewModel and its key marker; never instantiated.
 */
public final class ContentfulPLPDataViewModel_HiltModules {
  private ContentfulPLPDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContentfulPLPDataViewModel vm);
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
