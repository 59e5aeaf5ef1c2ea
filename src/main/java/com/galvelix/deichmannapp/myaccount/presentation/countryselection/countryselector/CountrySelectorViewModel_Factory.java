/*
 * Builds CountrySelectorViewModel instances: the constructor stores four providers, and each get()
 * call pulls one value from every provider, casts it to the matching constructor parameter type
 * and hands all four to newInstance, which simply invokes the view model constructor. create is
 * the static way to wire the factory, and newInstance serves callers that already hold the
 * dependencies and need no providers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.Country;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

import javax.inject.Provider;

public final class CountrySelectorViewModel_Factory implements Provider {
   /**
    * Raw Provider type: nothing is checked until get() casts the value, so a provider bound to the
    * wrong type fails there with ClassCastException.
    */
   private final Provider appPreferencesProvider;
   private final Provider estimatedCountryProvider;
   private final Provider trackingProvider;
   private final Provider crashTrackingProvider;

   public CountrySelectorViewModel_Factory(
         Provider appPreferencesProvider,
         Provider estimatedCountryProvider,
         Provider trackingProvider,
         Provider crashTrackingProvider) {
      this.appPreferencesProvider = appPreferencesProvider;
      this.estimatedCountryProvider = estimatedCountryProvider;
      this.trackingProvider = trackingProvider;
      this.crashTrackingProvider = crashTrackingProvider;
   }

   @Override
   public CountrySelectorViewModel get() {
      // No caching: each call yields a new view model built from whatever the four providers
      // return at that moment.
      return newInstance((AppPreferences) this.appPreferencesProvider.get(), (Country) this.estimatedCountryProvider.get(), (Tracking) this.trackingProvider.get(), (CrashTracking) this.crashTrackingProvider.get());
   }

   public static CountrySelectorViewModel_Factory create(Provider appPreferencesProvider, Provider estimatedCountryProvider, Provider trackingProvider, Provider crashTrackingProvider) {
      return new CountrySelectorViewModel_Factory(appPreferencesProvider, estimatedCountryProvider, trackingProvider, crashTrackingProvider);
   }

   public static CountrySelectorViewModel newInstance(AppPreferences appPreferences, Country estimatedCountry, Tracking tracking, CrashTracking crashTracking) {
      return new CountrySelectorViewModel(appPreferences, estimatedCountry, tracking, crashTracking);
   }
}
