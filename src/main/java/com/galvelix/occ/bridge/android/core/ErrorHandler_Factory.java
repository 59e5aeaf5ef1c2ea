/*
 * Supplies ErrorHandler objects for Dagger, each constructed with a NetworkAvailabilityHelper
 * taken from the stored provider. The provider is typed to NetworkAvailabilityHelper, so which
 * concrete helper the handler receives depends on the binding behind that provider.
 */
package com.galvelix.occ.bridge.android.core;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider;

  public ErrorHandler_Factory(Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public ErrorHandler get() {
    return newInstance(networkAvailabilityHelperProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the overload below stores a
   * Dagger provider as given.
   */
  public static ErrorHandler_Factory create(javax.inject.Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    return new ErrorHandler_Factory(Providers.asDaggerProvider(networkAvailabilityHelperProvider));
  }

  public static ErrorHandler_Factory create(Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    return new ErrorHandler_Factory(networkAvailabilityHelperProvider);
  }

  public static ErrorHandler newInstance(NetworkAvailabilityHelper networkAvailabilityHelper) {
    return new ErrorHandler(networkAvailabilityHelper);
  }
}
