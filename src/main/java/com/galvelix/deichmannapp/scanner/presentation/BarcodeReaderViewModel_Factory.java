/*
 * Dagger factory that builds a BarcodeReaderViewModel from a Tracking instance taken from a
 * provider on each get().
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.tracking.Tracking;

public final class BarcodeReaderViewModel_Factory implements Factory {
  private final Provider trackingProvider;

  public BarcodeReaderViewModel_Factory(Provider trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public BarcodeReaderViewModel get() {
    // Casts the provider's result to Tracking; any other type fails here, and each call returns a
    // new view model.
    return newInstance((Tracking) trackingProvider.get());
  }

  public static BarcodeReaderViewModel_Factory create(javax.inject.Provider trackingProvider) {
    // Wraps a javax.inject.Provider so that it fits the Dagger Provider field.
    return new BarcodeReaderViewModel_Factory(Providers.asDaggerProvider(trackingProvider));
  }

  public static BarcodeReaderViewModel_Factory create(Provider trackingProvider) {
    return new BarcodeReaderViewModel_Factory(trackingProvider);
  }

  /**
   * Shared construction step, for get() and for callers that already hold a Tracking.
   */
  public static BarcodeReaderViewModel newInstance(Tracking tracking) {
    return new BarcodeReaderViewModel(tracking);
  }
}
