/*
 * Holds two Hilt module pieces for CountrySelectorViewModel: BindsModule maps the view model to
 * ViewModel, and KeyModule supplies its fully qualified class name as the binding key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector;

import androidx.lifecycle.ViewModel;

public final class CountrySelectorViewModel_HiltModules {
  private CountrySelectorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CountrySelectorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector.CountrySelectorViewModel";
    }
  }
}
