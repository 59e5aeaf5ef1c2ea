/*
 * Produces a BitaConnector from a GalvelixSDK and a GalvelixSDKErrorHandler, both pulled from
 * providers when get() runs and passed, in that order, to BitaModule's shared INSTANCE. The two
 * providers are fixed at construction by either create overload. get() delegates to the static
 * provideBitaConnector, which also serves callers that already hold both objects. Nothing is
 * cached here, so each get() resolves the SDK and the handler again.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BitaModule_ProvideBitaConnectorFactory implements Factory<BitaConnector> {
  private final dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider;

  // Resolved after the SDK provider in get(), since Java evaluates call arguments left to right.
  private final dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public BitaModule_ProvideBitaConnectorFactory(dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider,
      dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  @Override
  public BitaConnector get() {
    return provideBitaConnector(galvelixSDKProvider.get(), galvelixSDKErrorHandlerProvider.get());
  }

  public static BitaModule_ProvideBitaConnectorFactory create(
      dagger.internal.Provider<GalvelixSDK> galvelixSDKProvider,
      dagger.internal.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new BitaModule_ProvideBitaConnectorFactory(galvelixSDKProvider, galvelixSDKErrorHandlerProvider);
  }

  public static BitaModule_ProvideBitaConnectorFactory create(
      Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider.
    return new BitaModule_ProvideBitaConnectorFactory(Providers.asDaggerProvider(galvelixSDKProvider), Providers.asDaggerProvider(galvelixSDKErrorHandlerProvider));
  }

  public static BitaConnector provideBitaConnector(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    BitaConnector connector = BitaModule.INSTANCE.provideBitaConnector(galvelixSDK, galvelixSDKErrorHandler);
    // A null connector raises NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(connector);
    return connector;
  }
}
