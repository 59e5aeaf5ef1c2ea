/*
 * Supplies AppStartGalvelixSDKConfigurator to dependency injection. get() resolves an application
 * coroutine scope, a configuration connector, app preferences and crash tracking from four stored
 * providers and passes them to newInstance(), which alone calls the constructor. The create
 * overloads accept either javax.inject providers, each adapted with Providers.asDaggerProvider, or
 * Dagger internal providers stored as given. Across the constructor, create and newInstance the
 * argument order is scope, connector, preferences, crash tracking, which differs from the order
 * the fields are declared in.
 */
package com.galvelix.deichmannapp.core.domain;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import dagger.internal.Providers;

/**
 * Builds an AppStartGalvelixSDKConfigurator from four providers; nothing is cached, so each get()
 * call makes a new instance.
 */
public final class AppStartGalvelixSDKConfigurator_Factory implements Factory {
  private final dagger.internal.Provider appPreferencesProvider;

  private final dagger.internal.Provider applicationCoroutineScopeProvider;

  private final dagger.internal.Provider configurationConnectorProvider;

  private final dagger.internal.Provider crashTrackingProvider;

  /**
   * Parameters are bound by position only, because all four share the raw provider type. Swapping
   * two arguments still compiles and only fails later in get() with a ClassCastException.
   */
  public AppStartGalvelixSDKConfigurator_Factory(
      final dagger.internal.Provider applicationCoroutineScopeProvider,
      final dagger.internal.Provider configurationConnectorProvider,
      final dagger.internal.Provider appPreferencesProvider,
      final dagger.internal.Provider crashTrackingProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.configurationConnectorProvider = configurationConnectorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public AppStartGalvelixSDKConfigurator get() {
    // Providers are queried in parameter order, scope first and crash tracking last. The four
    // casts check each result, so a provider returning another type throws ClassCastException
    // before the constructor runs.
    return newInstance((CoroutineScope) applicationCoroutineScopeProvider.get(),
        (ConfigurationConnector) configurationConnectorProvider.get(),
        (AppPreferences) appPreferencesProvider.get(),
        (CrashTracking) crashTrackingProvider.get());
  }

  public static AppStartGalvelixSDKConfigurator_Factory create(
      final Provider applicationCoroutineScopeProvider,
      final Provider configurationConnectorProvider,
      final Provider appPreferencesProvider,
      final Provider crashTrackingProvider) {
    // Each javax.inject provider is wrapped separately in the same positional order, so the
    // wrapped providers line up with the constructor's parameters.
    return new AppStartGalvelixSDKConfigurator_Factory(Providers.asDaggerProvider(applicationCoroutineScopeProvider), Providers.asDaggerProvider(configurationConnectorProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static AppStartGalvelixSDKConfigurator_Factory create(
      final dagger.internal.Provider applicationCoroutineScopeProvider,
      final dagger.internal.Provider configurationConnectorProvider,
      final dagger.internal.Provider appPreferencesProvider,
      final dagger.internal.Provider crashTrackingProvider) {
    return new AppStartGalvelixSDKConfigurator_Factory(applicationCoroutineScopeProvider, configurationConnectorProvider, appPreferencesProvider, crashTrackingProvider);
  }

  public static AppStartGalvelixSDKConfigurator newInstance(
      final CoroutineScope applicationCoroutineScope,
      final ConfigurationConnector configurationConnector,
      final AppPreferences appPreferences, final CrashTracking crashTracking) {
    return new AppStartGalvelixSDKConfigurator(applicationCoroutineScope, configurationConnector, appPreferences, crashTracking);
  }
}
