/*
 * Holds two Hilt module classes for CountrySelectionInfoViewModel. BindsModule binds the concrete
 * view model as a ViewModel, and KeyModule supplies the string key that identifies it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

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

    /**
     * The key is the view model's fully qualified class name, so moving or renaming the class
     * leaves this literal out of step.
     */
    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.CountrySelectionInfoViewModel";
    }
  }
}
