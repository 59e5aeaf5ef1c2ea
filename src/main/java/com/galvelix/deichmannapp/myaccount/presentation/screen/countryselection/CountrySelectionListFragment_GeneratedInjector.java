/*
 * Declares the one method through which the fragment's component injects fields into a
 * CountrySelectionListFragment; Hilt_CountrySelectionListFragment casts its component to this
 * type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

public interface CountrySelectionListFragment_GeneratedInjector {
  void injectCountrySelectionListFragment(CountrySelectionListFragment countrySelectionListFragment);
}
