/*
 * Pairs two nested module holders for PlayStoreReviewViewModel: KeyModule's provide() always
 * returns true, and BindsModule declares the view model as a ViewModel. Private constructors block
 * instantiation.
 */
package com.galvelix.deichmannapp.core.presentation;

import androidx.lifecycle.ViewModel;

public final class PlayStoreReviewViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayStoreReviewViewModel vm);
  }

  private PlayStoreReviewViewModel_HiltModules() {
  }
}
