/*
 * Creates VendorInformationViewModel instances from four providers, resolving each one anew on
 * every get() and passing the values to newInstance in constructor order. One create overload
 * adapts javax.inject providers with Providers.asDaggerProvider, and the other takes Dagger
 * providers as they are; both end in the same constructor.
 */
package com.galvelix.deichmannapp.cart.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.CrashTracking;

public final class VendorInformationViewModel_Factory implements Factory<VendorInformationViewModel> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores providers without resolving or null-checking them, so failures show up only when get()
   * runs.
   */
  public VendorInformationViewModel_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Router> routerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public VendorInformationViewModel get() {
    // Each call yields a separate view model, with the four providers queried once each in field
    // order.
    return newInstance(appConfigurationProvider.get(), crashTrackingProvider.get(), appPreferencesProvider.get(), routerProvider.get());
  }

  /**
   * javax.inject.Provider inputs are adapted through Providers.wrap before storage.
   */
  public static VendorInformationViewModel_Factory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<Router> routerProvider) {
    // Wraps all four inputs with Providers.asDaggerProvider, so the fields keep one provider type
    // whichever overload the caller used.
    return new VendorInformationViewModel_Factory(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static VendorInformationViewModel_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Router> routerProvider) {
    // Passes Dagger providers through unchanged.
    return new VendorInformationViewModel_Factory(appConfigurationProvider, crashTrackingProvider, appPreferencesProvider, routerProvider);
  }

  /**
   * The only call to the VendorInformationViewModel constructor; get() routes through it, and its
   * parameter order must match that constructor.
   */
  public static VendorInformationViewModel newInstance(AppConfiguration appConfiguration,
      CrashTracking crashTracking, AppPreferences appPreferences, Router router) {
    return new VendorInformationViewModel(appConfiguration, crashTracking, appPreferences, router);
  }
}
