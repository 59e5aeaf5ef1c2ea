/*
 * Builds ConfigurationConnectorImpl objects for Dagger from three providers: the GalvelixSDK, the
 * GalvelixSDKErrorHandler and the Environment. Either create overload stores the providers; get
 * then resolves all three and hands them to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package com.galvelix.occ.bridge.android.configuration.service;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.library.core.enums.Environment;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

public final class ConfigurationConnectorImpl_Factory implements Factory<ConfigurationConnectorImpl> {
  private final Provider<GalvelixSDK> galvelixSDKProvider;

  private final Provider<GalvelixSDKErrorHandler> errorHandlerProvider;

  private final Provider<Environment> environmentProvider;

  public ConfigurationConnectorImpl_Factory(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> errorHandlerProvider, Provider<Environment> environmentProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ConfigurationConnectorImpl get() {
    // Every call asks each provider again and builds a new connector, so two connectors can hold
    // different Environment values if the provider returns different values between calls.
    return newInstance(galvelixSDKProvider.get(), errorHandlerProvider.get(), environmentProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then stores them exactly as
   * the other overload does.
   */
  public static ConfigurationConnectorImpl_Factory create(javax.inject.Provider<GalvelixSDK> galvelixSDKProvider,
      javax.inject.Provider<GalvelixSDKErrorHandler> errorHandlerProvider, javax.inject.Provider<Environment> environmentProvider) {
    return new ConfigurationConnectorImpl_Factory(Providers.asDaggerProvider(galvelixSDKProvider), Providers.asDaggerProvider(errorHandlerProvider), Providers.asDaggerProvider(environmentProvider));
  }

  public static ConfigurationConnectorImpl_Factory create(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> errorHandlerProvider, Provider<Environment> environmentProvider) {
    return new ConfigurationConnectorImpl_Factory(galvelixSDKProvider, errorHandlerProvider, environmentProvider);
  }

  /**
   * Constructs a connector directly from already resolved values; get uses this after asking its
   * providers.
   */
  public static ConfigurationConnectorImpl newInstance(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler errorHandler, Environment environment) {
    return new ConfigurationConnectorImpl(galvelixSDK, errorHandler, environment);
  }
}
