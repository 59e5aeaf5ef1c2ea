package com.galvelix.deichmannapp.di;

import Hc.ProviderSource;

import Lc.CoroutineScope;

import Vb.Factory;
import Vb.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import la.Preconditions;

import o2.DelegatingProvider;

/**
 * Builds the app-start SDK configurator from a scope, the configuration connector, preferences and
 * crash tracking.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory implements Factory<AppStartGalvelixSDKConfigurator> {
  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<ConfigurationConnector> configurationConnectorProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<CrashTracking> crashTrackingProvider;

  public GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<ConfigurationConnector> configurationConnectorProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<CrashTracking> crashTrackingProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configurationConnectorProvider = configurationConnectorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public AppStartGalvelixSDKConfigurator get() {
    // The four providers are read left to right on each call: scope, connector, preferences,
    // tracking. A provider that creates its value lazily is therefore built in that order.
    // Reordering the arguments changes the order of construction and can also mismatch the
    // parameters of the module method.
    return provideAppStartGalvelixSDKConfigurator(coroutineScopeProvider.get(), configurationConnectorProvider.get(), appPreferencesProvider.get(), crashTrackingProvider.get());
  }

  public static GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory create(
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<ConfigurationConnector> configurationConnectorProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<CrashTracking> crashTrackingProvider) {
    return new GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(coroutineScopeProvider, configurationConnectorProvider, appPreferencesProvider, crashTrackingProvider);
  }

  // Every ProviderSource is adapted to Provider2, and the argument order matches that of the other
  // overload.
  public static GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory create(
      ProviderSource<CoroutineScope> coroutineScopeProvider,
      ProviderSource<ConfigurationConnector> configurationConnectorProvider,
      ProviderSource<AppPreferences> appPreferencesProvider,
      ProviderSource<CrashTracking> crashTrackingProvider) {
    return new GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(DelegatingProvider.asProvider(coroutineScopeProvider), DelegatingProvider.asProvider(configurationConnectorProvider), DelegatingProvider.asProvider(appPreferencesProvider), DelegatingProvider.asProvider(crashTrackingProvider));
  }

  public static AppStartGalvelixSDKConfigurator provideAppStartGalvelixSDKConfigurator(
      CoroutineScope coroutineScope, ConfigurationConnector configurationConnector,
      AppPreferences appPreferences, CrashTracking crashTracking) {
    AppStartGalvelixSDKConfigurator configurator = GalvelixSDKModule.INSTANCE.provideAppStartGalvelixSDKConfigurator(coroutineScope, configurationConnector, appPreferences, crashTracking);
    // A null configurator from the module fails here instead of at app start.
    Preconditions.checkNotNullFromProvides(configurator);
    return configurator;
  }
}
