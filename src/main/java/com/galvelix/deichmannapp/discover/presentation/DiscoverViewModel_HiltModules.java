/*
 * Binds DiscoverViewModel as a ViewModel through the abstract binds method, while
 * KeyModule.provide() returns true as the entry for its key; neither class can be instantiated.
 */
package com.galvelix.deichmannapp.discover.presentation;

import androidx.lifecycle.ViewModel;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {}

  public abstract static class BindsModule {
    public abstract ViewModel binds(DiscoverViewModel viewModel);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
