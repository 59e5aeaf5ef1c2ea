/*
 * Pairs CountrySelectionInfoViewModel with an abstract binding to ViewModel and a string key equal
 * to its fully qualified class name. Hilt's view model factory can look the model up by that key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import androidx.lifecycle.ViewModel;

public final class CountrySelectionInfoViewModel_HiltModules {
  private CountrySelectionInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CountrySelectionInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.countryselection.CountrySelectionInfoViewModel";
    }
  }
}
