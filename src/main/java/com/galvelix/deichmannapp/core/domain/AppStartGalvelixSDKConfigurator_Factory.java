package com.galvelix.deichmannapp.core.domain;

import Hc.ProviderSource;

import Lc.Scope;

import Vb.BindingFactory;
import Vb.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import o2.DelegatingProvider;

/**
 * Builds an AppStartGalvelixSDKConfigurator from four providers; nothing is cached, so each get()
 * call makes a new instance.
 */
public final class AppStartGalvelixSDKConfigurator_Factory implements BindingFactory {
  private final Provider2 appPreferencesProvider;

  private final Provider2 applicationCoroutineScopeProvider;

  private final Provider2 configurationConnectorProvider;

  private final Provider2 crashTrackingProvider;

  /**
   * The parameter order (scope, connector, preferences, crash tracking) differs from the field
   * declaration order; callers must pass the providers in the order of this signature.
   */
  public AppStartGalvelixSDKConfigurator_Factory(
      final Provider2 applicationCoroutineScopeProvider,
      final Provider2 configurationConnectorProvider,
      final Provider2 appPreferencesProvider,
      final Provider2 crashTrackingProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.configurationConnectorProvider = configurationConnectorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public AppStartGalvelixSDKConfigurator get() {
    // All four providers are read on every call, in argument order, and each result is cast; a
    // provider bound to the wrong type fails here with ClassCastException.
    return newInstance((Scope) applicationCoroutineScopeProvider.get(),
        (ConfigurationConnector) configurationConnectorProvider.get(),
        (AppPreferences) appPreferencesProvider.get(),
        (CrashTracking) crashTrackingProvider.get());
  }

  public static AppStartGalvelixSDKConfigurator_Factory create(
      final ProviderSource applicationCoroutineScopeProvider,
      final ProviderSource configurationConnectorProvider,
      final ProviderSource appPreferencesProvider,
      final ProviderSource crashTrackingProvider) {
    // Each ProviderSource is wrapped separately; the argument order must stay the same as the
    // constructor order, because swapping two arguments still compiles but gives the wrong values.
    return new AppStartGalvelixSDKConfigurator_Factory(DelegatingProvider.wrap(applicationCoroutineScopeProvider), DelegatingProvider.wrap(configurationConnectorProvider), DelegatingProvider.wrap(appPreferencesProvider), DelegatingProvider.wrap(crashTrackingProvider));
  }

  public static AppStartGalvelixSDKConfigurator_Factory create(
      final Provider2 applicationCoroutineScopeProvider,
      final Provider2 configurationConnectorProvider,
      final Provider2 appPreferencesProvider,
      final Provider2 crashTrackingProvider) {
    return new AppStartGalvelixSDKConfigurator_Factory(applicationCoroutineScopeProvider, configurationConnectorProvider, appPreferencesProvider, crashTrackingProvider);
  }

  /**
   * Plain constructor call, so callers can build the configurator directly from ready-made values
   * without going through providers.
   */
  public static AppStartGalvelixSDKConfigurator newInstance(
      final Scope applicationCoroutineScope,
      final ConfigurationConnector configurationConnector,
      final AppPreferences appPreferences, final CrashTracking crashTracking) {
    return new AppStartGalvelixSDKConfigurator(applicationCoroutineScope, configurationConnector, appPreferences, crashTracking);
  }
}
