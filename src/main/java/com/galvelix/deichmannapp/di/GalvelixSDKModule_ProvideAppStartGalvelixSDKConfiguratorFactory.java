/*
 * Supplies an AppStartGalvelixSDKConfigurator by gathering four dependencies from their providers:
 * a CoroutineScope, a ConfigurationConnector, AppPreferences and CrashTracking. It passes them to
 * GalvelixSDKModule's shared INSTANCE. Control runs from get(), which resolves each provider
 * afresh, to the static provideAppStartGalvelixSDKConfigurator, which calls the module and rejects
 * a null result. The four providers are set once through either create overload and never change.
 * Because the factory caches nothing, each get() may yield a separate configurator unless the
 * graph scopes this binding.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory implements Factory<AppStartGalvelixSDKConfigurator> {
  // Resolved first in get(); Java evaluates the four provider calls left to right, so the scope is
  // obtained before the connector, preferences and crash tracking.
  private final dagger.internal.Provider<CoroutineScope> coroutineScopeProvider;

  private final dagger.internal.Provider<ConfigurationConnector> configurationConnectorProvider;

  private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

  public GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(
      dagger.internal.Provider<CoroutineScope> coroutineScopeProvider,
      dagger.internal.Provider<ConfigurationConnector> configurationConnectorProvider,
      dagger.internal.Provider<AppPreferences> appPreferencesProvider,
      dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configurationConnectorProvider = configurationConnectorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public AppStartGalvelixSDKConfigurator get() {
    // The argument order must match the module method's parameter order: scope, connector,
    // preferences, crash tracking. The types all differ, so a swap fails at compile time.
    return provideAppStartGalvelixSDKConfigurator(coroutineScopeProvider.get(), configurationConnectorProvider.get(), appPreferencesProvider.get(), crashTrackingProvider.get());
  }

  public static GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory create(
      dagger.internal.Provider<CoroutineScope> coroutineScopeProvider,
      dagger.internal.Provider<ConfigurationConnector> configurationConnectorProvider,
      dagger.internal.Provider<AppPreferences> appPreferencesProvider,
      dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
    return new GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(coroutineScopeProvider, configurationConnectorProvider, appPreferencesProvider, crashTrackingProvider);
  }

  public static GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConfigurationConnector> configurationConnectorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    // Each of the four javax.inject providers is wrapped on its own with
    // Providers.asDaggerProvider.
    return new GalvelixSDKModule_ProvideAppStartGalvelixSDKConfiguratorFactory(Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(configurationConnectorProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static AppStartGalvelixSDKConfigurator provideAppStartGalvelixSDKConfigurator(
      CoroutineScope coroutineScope, ConfigurationConnector configurationConnector,
      AppPreferences appPreferences, CrashTracking crashTracking) {
    AppStartGalvelixSDKConfigurator configurator = GalvelixSDKModule.INSTANCE.provideAppStartGalvelixSDKConfigurator(coroutineScope, configurationConnector, appPreferences, crashTracking);
    // A null configurator stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(configurator);
    return configurator;
  }
}
