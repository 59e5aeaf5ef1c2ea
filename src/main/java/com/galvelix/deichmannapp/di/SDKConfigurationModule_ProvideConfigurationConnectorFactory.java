/*
 * Builds a ConfigurationConnector from three inputs: the GalvelixSDK, an error handler and a
 * backend environment. They are passed to
 * SDKConfigurationModule.INSTANCE.provideConfigurationConnector. Each get() resolves all three
 * providers afresh, in argument order, and hands them to the static method. That method checks the
 * result for null, so direct static callers and injected callers follow the same path. The
 * connector is not cached here, so repeated get() calls invoke the module method each time.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment;
import com.galvelix.sdk.GalvelixSDK;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class SDKConfigurationModule_ProvideConfigurationConnectorFactory implements Factory {
  /**
   * The three providers are raw; get() casts each result, so a binding of the wrong type fails
   * with a ClassCastException when get() runs, not at construction.
   */
  private final dagger.internal.Provider galvelixSDKProvider;
  private final dagger.internal.Provider errorHandlerProvider;
  private final dagger.internal.Provider environmentProvider;

  public SDKConfigurationModule_ProvideConfigurationConnectorFactory(
      dagger.internal.Provider galvelixSDKProvider, dagger.internal.Provider errorHandlerProvider,
      dagger.internal.Provider environmentProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static SDKConfigurationModule_ProvideConfigurationConnectorFactory create(
      Provider galvelixSDKSource,
      Provider errorHandlerSource,
      Provider environmentSource) {
    // Each javax.inject.Provider is adapted separately through Providers.asDaggerProvider. The
    // order of the three arguments must match the constructor's parameter order, or the casts in
    // get() will fail.
    return new SDKConfigurationModule_ProvideConfigurationConnectorFactory(
        Providers.asDaggerProvider(galvelixSDKSource),
        Providers.asDaggerProvider(errorHandlerSource),
        Providers.asDaggerProvider(environmentSource));
  }

  public static SDKConfigurationModule_ProvideConfigurationConnectorFactory create(
      dagger.internal.Provider galvelixSDKProvider, dagger.internal.Provider errorHandlerProvider,
      dagger.internal.Provider environmentProvider) {
    return new SDKConfigurationModule_ProvideConfigurationConnectorFactory(galvelixSDKProvider, errorHandlerProvider, environmentProvider);
  }

  public static ConfigurationConnector provideConfigurationConnector(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler,
      GalvelixBackendEnvironment galvelixBackendEnvironment) {
    ConfigurationConnector connector = SDKConfigurationModule.INSTANCE.provideConfigurationConnector(galvelixSDK, galvelixSDKErrorHandler, galvelixBackendEnvironment);
    // A null connector from the module throws a NullPointerException at this point.
    Preconditions.checkNotNull(connector);
    return connector;
  }

  @Override
  public ConfigurationConnector get() {
    // The SDK provider is read first, then the error handler, then the environment. Any side
    // effects of those providers happen in that order.
    return provideConfigurationConnector((GalvelixSDK) this.galvelixSDKProvider.get(),
        (GalvelixSDKErrorHandler) this.errorHandlerProvider.get(),
        (GalvelixBackendEnvironment) this.environmentProvider.get());
  }
}
