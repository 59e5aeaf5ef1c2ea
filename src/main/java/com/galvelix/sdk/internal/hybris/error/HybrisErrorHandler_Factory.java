/*
 * Builds HybrisErrorHandler directly through its constructor, with the network availability helper
 * as its only dependency. get resolves the helper on each call and forwards it to newInstance,
 * which constructs a new handler every time. Unlike HybrisModule_ProvideErrorHandlerFactory, this
 * path does not go through HybrisModule.
 */
package com.galvelix.sdk.internal.hybris.error;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper;

public final class HybrisErrorHandler_Factory implements Factory<HybrisErrorHandler> {
  private final Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider;

  public HybrisErrorHandler_Factory(
      Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public HybrisErrorHandler get() {
    return newInstance(networkAvailabilityHelperProvider.get());
  }

  public static HybrisErrorHandler_Factory create(
      Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    return new HybrisErrorHandler_Factory(networkAvailabilityHelperProvider);
  }

  public static HybrisErrorHandler newInstance(
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    return new HybrisErrorHandler(networkAvailabilityHelper);
  }
}
