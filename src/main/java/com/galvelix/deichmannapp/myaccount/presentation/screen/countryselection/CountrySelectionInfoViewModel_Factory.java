/*
 * Builds CountrySelectionInfoViewModel instances for Dagger. The factory holds two providers, and
 * each get() pulls an AppPreferences and a Router from them and passes both to the constructor
 * through newInstance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

import dagger.internal.Provider;

public final class CountrySelectionInfoViewModel_Factory implements Provider<CountrySelectionInfoViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Router> routerProvider;

  public CountrySelectionInfoViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Router> routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountrySelectionInfoViewModel get() {
    return newInstance(appPreferencesProvider.get(), routerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static CountrySelectionInfoViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Router> routerProvider) {
    return new CountrySelectionInfoViewModel_Factory(appPreferencesProvider, routerProvider);
  }

  /**
   * Static route for building the view model from already-resolved arguments, without going
   * through the providers.
   */
  public static CountrySelectionInfoViewModel newInstance(AppPreferences appPreferences,
      Router router) {
    return new CountrySelectionInfoViewModel(appPreferences, router);
  }
}
