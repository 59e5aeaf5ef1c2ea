/*
 * Builds BitaConnectorImpl objects for Dagger from two providers, one for the GalvelixSDK and one
 * for the GalvelixSDKErrorHandler. Either create overload stores the providers; get resolves both
 * and passes them to newInstance, which calls the constructor in the same order.
 */
package com.galvelix.occ.bridge.android.bita.service;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

public final class BitaConnectorImpl_Factory implements Factory<BitaConnectorImpl> {
  private final Provider<GalvelixSDK> galvelixSDKProvider;

  private final Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public BitaConnectorImpl_Factory(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  @Override
  public BitaConnectorImpl get() {
    // Each call asks both providers again and constructs a fresh connector, so any reuse of the
    // SDK or handler comes from how those providers are bound, not from this factory.
    return newInstance(galvelixSDKProvider.get(), galvelixSDKErrorHandlerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end up storing the same field type.
   */
  public static BitaConnectorImpl_Factory create(javax.inject.Provider<GalvelixSDK> galvelixSDKProvider,
      javax.inject.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new BitaConnectorImpl_Factory(Providers.asDaggerProvider(galvelixSDKProvider), Providers.asDaggerProvider(galvelixSDKErrorHandlerProvider));
  }

  public static BitaConnectorImpl_Factory create(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new BitaConnectorImpl_Factory(galvelixSDKProvider, galvelixSDKErrorHandlerProvider);
  }

  public static BitaConnectorImpl newInstance(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    return new BitaConnectorImpl(galvelixSDK, galvelixSDKErrorHandler);
  }
}
