/*
 * Creates CountrySelectionInfoViewModel from AppPreferences and a Router, each fetched from its
 * stored provider only when get() is called. The class implements the raw javax Provider, so get()
 * narrows the return type by a covariant override. The constructor and create() do nothing but
 * hold the providers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

import javax.inject.Provider;

public final class CountrySelectionInfoViewModel_Factory implements Provider {
  private final Provider appPreferencesProvider;

  private final Provider routerProvider;

  public CountrySelectionInfoViewModel_Factory(Provider appPreferencesProvider,
      Provider routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountrySelectionInfoViewModel get() {
    // Preferences are fetched before the router; each call builds a separate view model.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Router) routerProvider.get());
  }

  public static CountrySelectionInfoViewModel_Factory create(
      Provider appPreferencesProvider, Provider routerProvider) {
    return new CountrySelectionInfoViewModel_Factory(appPreferencesProvider, routerProvider);
  }

  public static CountrySelectionInfoViewModel newInstance(AppPreferences appPreferences,
      Router router) {
    return new CountrySelectionInfoViewModel(appPreferences, router);
  }
}
