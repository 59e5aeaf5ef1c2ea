/*
 * Groups the Hilt module pieces for BrandFilterViewModel: BindsModule maps the concrete class to
 * the ViewModel type, and KeyModule's provide() returns a constant true.
 */
package com.galvelix.deichmannapp.filter.presentation;

import androidx.lifecycle.ViewModel;

public final class BrandFilterViewModel_HiltModules {
  private BrandFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BrandFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
