/*
 * Two non-instantiable holders for MaintenanceViewModel: KeyModule returns a constant true, and
 * BindsModule exposes the view model as a ViewModel.
 */
package com.galvelix.deichmannapp.maintenance;

import androidx.lifecycle.ViewModel;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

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

    public abstract ViewModel binds(MaintenanceViewModel viewModel);
  }
}
