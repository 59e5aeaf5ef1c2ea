/*
 * Groups two holders for DashboardViewModel: BindsModule's binds exposes it as a ViewModel, and
 * KeyModule's provide always returns true; private constructors keep all three from being
 * instantiated.
 */
package com.galvelix.deichmannapp.dashboard.presentation;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {}

  public abstract static class BindsModule {
    public abstract ViewModel binds(DashboardViewModel viewModel);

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
