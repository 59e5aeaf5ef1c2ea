/*
 * Declares the single call a component uses to fill a CountrySelectionListFragment's injected
 * members.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

public interface CountrySelectionListFragment_GeneratedInjector {
  void injectCountrySelectionListFragment(CountrySelectionListFragment countrySelectionListFragment);
}
