/*
 * Groups the Hilt module pieces for FilterViewModel: BindsModule maps the concrete class to the
 * ViewModel type, and KeyModule's provide() returns a constant true.
 */
package com.galvelix.deichmannapp.filter.presentation;

import androidx.lifecycle.ViewModel;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
