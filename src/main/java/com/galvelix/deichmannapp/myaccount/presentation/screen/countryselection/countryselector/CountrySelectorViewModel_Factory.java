/*
 * Builds CountrySelectorViewModel objects for Dagger. The factory keeps three providers, and each
 * get() pulls an AppPreferences, an estimated Country and a Tracking from them and hands them to
 * newInstance, which calls the view model constructor. create() only wraps the providers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.model.Country;
import com.galvelix.deichmannapp.tracking.Tracking;

import javax.inject.Provider;

public final class CountrySelectorViewModel_Factory implements Provider {
  private final Provider appPreferencesProvider;

  private final Provider estimatedCountryProvider;

  private final Provider trackingProvider;

  public CountrySelectorViewModel_Factory(Provider appPreferencesProvider,
      Provider estimatedCountryProvider, Provider trackingProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.estimatedCountryProvider = estimatedCountryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CountrySelectorViewModel get() {
    // The providers are asked again on every call, so each get() returns a new view model. The raw
    // Provider values are cast, so a provider yielding another type fails here with a
    // ClassCastException.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Country) estimatedCountryProvider.get(),
        (Tracking) trackingProvider.get());
  }

  public static CountrySelectorViewModel_Factory create(Provider appPreferencesProvider,
      Provider estimatedCountryProvider, Provider trackingProvider) {
    return new CountrySelectorViewModel_Factory(appPreferencesProvider, estimatedCountryProvider, trackingProvider);
  }

  public static CountrySelectorViewModel newInstance(AppPreferences appPreferences,
      Country estimatedCountry, Tracking trackingUtil) {
    return new CountrySelectorViewModel(appPreferences, estimatedCountry, trackingUtil);
  }
}
