package com.galvelix.deichmannapp.cart.presentation;

import di.Factory;
import di.Provider;

import inject.SourceProvider;

import providers.ProviderAdapter;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.CrashTracking;

/**
 * Builds VendorInformationViewModel from four providers, resolved again on every call to get.
 */
public final class VendorInformationViewModel_Factory implements Factory<VendorInformationViewModel> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Router> routerProvider;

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
    // Arguments follow the constructor order; swapping two of them of the same kind would still
    // compile.
    return newInstance(appConfigurationProvider.get(), crashTrackingProvider.get(), appPreferencesProvider.get(), routerProvider.get());
  }

  /**
   * SourceProvider inputs are adapted through ProviderAdapter.wrap before storage.
   */
  public static VendorInformationViewModel_Factory create(
      SourceProvider<AppConfiguration> appConfigurationProvider,
      SourceProvider<CrashTracking> crashTrackingProvider,
      SourceProvider<AppPreferences> appPreferencesProvider, SourceProvider<Router> routerProvider) {
    return new VendorInformationViewModel_Factory(ProviderAdapter.wrap(appConfigurationProvider), ProviderAdapter.wrap(crashTrackingProvider), ProviderAdapter.wrap(appPreferencesProvider), ProviderAdapter.wrap(routerProvider));
  }

  /**
   * Provider inputs are stored as passed.
   */
  public static VendorInformationViewModel_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CrashTracking> crashTrackingProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Router> routerProvider) {
    return new VendorInformationViewModel_Factory(appConfigurationProvider, crashTrackingProvider, appPreferencesProvider, routerProvider);
  }

  public static VendorInformationViewModel newInstance(AppConfiguration appConfiguration,
      CrashTracking crashTracking, AppPreferences appPreferences, Router router) {
    return new VendorInformationViewModel(appConfiguration, crashTracking, appPreferences, router);
  }
}
