package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

import ri.a_2;

/**
 * Each get() builds a fresh CountrySelectionInfoViewModel from the current preferences and router
 * supplied by the providers.
 */
public final class CountrySelectionInfoViewModel_Factory implements a_2 {
  private final a_2 appPreferencesProvider;

  private final a_2 routerProvider;

  public CountrySelectionInfoViewModel_Factory(a_2 appPreferencesProvider,
      a_2 routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountrySelectionInfoViewModel get() {
    // Preferences are resolved before the router; a wrong binding surfaces as ClassCastException
    // here.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Router) routerProvider.get());
  }

  public static CountrySelectionInfoViewModel_Factory create(
      a_2 appPreferencesProvider, a_2 routerProvider) {
    return new CountrySelectionInfoViewModel_Factory(appPreferencesProvider, routerProvider);
  }

  /**
   * Constructor argument order must match: preferences first, router second.
   */
  public static CountrySelectionInfoViewModel newInstance(AppPreferences appPreferences,
      Router router) {
    return new CountrySelectionInfoViewModel(appPreferences, router);
  }
}
