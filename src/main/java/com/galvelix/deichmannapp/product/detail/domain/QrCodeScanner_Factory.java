/*
 * Builds QrCodeScanner objects for Dagger from a GalvelixSDK provider and a
 * GalvelixSDKErrorHandler provider. The providers are captured once in the constructor. Each get()
 * asks both of them for values and forwards those values to newInstance. The static create
 * overloads accept either provider type and produce the factory.
 */
package com.galvelix.deichmannapp.product.detail.domain;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler;
import com.galvelix.sdk.GalvelixSDK;

public final class QrCodeScanner_Factory implements Factory<QrCodeScanner> {
  private final Provider<GalvelixSDK> galvelixSDKProvider;

  private final Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider;

  public QrCodeScanner_Factory(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    this.galvelixSDKProvider = galvelixSDKProvider;
    this.galvelixSDKErrorHandlerProvider = galvelixSDKErrorHandlerProvider;
  }

  /**
   * Every call queries both providers afresh and returns a new QrCodeScanner. The SDK and
   * error-handler instances are only shared if the providers themselves return the same objects.
   */
  @Override
  public QrCodeScanner get() {
    return newInstance(galvelixSDKProvider.get(), galvelixSDKErrorHandlerProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments to Provider so both overloads share one constructor.
   */
  public static QrCodeScanner_Factory create(javax.inject.Provider<GalvelixSDK> galvelixSDKProvider,
      javax.inject.Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new QrCodeScanner_Factory(Providers.asDaggerProvider(galvelixSDKProvider),
        Providers.asDaggerProvider(galvelixSDKErrorHandlerProvider));
  }

  /**
   * Keeps the given Dagger providers as they are, with no adapting step.
   */
  public static QrCodeScanner_Factory create(Provider<GalvelixSDK> galvelixSDKProvider,
      Provider<GalvelixSDKErrorHandler> galvelixSDKErrorHandlerProvider) {
    return new QrCodeScanner_Factory(galvelixSDKProvider, galvelixSDKErrorHandlerProvider);
  }

  /**
   * The argument order must match the QrCodeScanner constructor: the SDK comes first and the error
   * handler second.
   */
  public static QrCodeScanner newInstance(GalvelixSDK galvelixSDK,
      GalvelixSDKErrorHandler galvelixSDKErrorHandler) {
    return new QrCodeScanner(galvelixSDK, galvelixSDKErrorHandler);
  }
}
