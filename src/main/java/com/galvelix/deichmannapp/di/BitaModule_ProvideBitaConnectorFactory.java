package com.galvelix.deichmannapp.di;

import Hc.ProviderSource;

import Vb.Factory;
import Vb.Provider2;

import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

import la.Preconditions;

import o2.DelegatingProvider;

/**
 * Builds a BitaConnector from the SDK and its error handler on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BitaModule_ProvideBitaConnectorFactory implements Factory<BitaConnector> {
  private final Provider2<GalvelixSDK> galvelixSDKProvider;

  private final Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public BitaModule_ProvideBitaConnectorFactory(Provider2<GalvelixSDK> galvelixSDKProvider,
      Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  @Override
  public BitaConnector get() {
    // The SDK is requested before the error handler. If either provider builds its value lazily,
    // this call order is the order in which they are created.
    return provideBitaConnector(galvelixSDKProvider.get(), galvelixSDKErrorHandlerProvider.get());
  }

  public static BitaModule_ProvideBitaConnectorFactory create(
      Provider2<GalvelixSDK> galvelixSDKProvider,
      Provider2<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new BitaModule_ProvideBitaConnectorFactory(galvelixSDKProvider, galvelixSDKErrorHandlerProvider);
  }

  // Both ProviderSource arguments are adapted to Provider2, so this overload behaves the same as
  // the other create.
  public static BitaModule_ProvideBitaConnectorFactory create(
      ProviderSource<GalvelixSDK> galvelixSDKProvider,
      ProviderSource<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new BitaModule_ProvideBitaConnectorFactory(DelegatingProvider.asProvider(galvelixSDKProvider), DelegatingProvider.asProvider(galvelixSDKErrorHandlerProvider));
  }

  public static BitaConnector provideBitaConnector(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    BitaConnector connector = BitaModule.INSTANCE.provideBitaConnector(galvelixSDK, galvelixSDKErrorHandler);
    // The connector must not be null, and the check fails here if the module returns one.
    Preconditions.checkNotNullFromProvides(connector);
    return connector;
  }
}
