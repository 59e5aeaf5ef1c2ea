/*
 * Creates ScayleErrorHandler instances directly through its constructor, without any module,
 * taking the NetworkAvailabilityHelper from a provider each time get() runs.
 */
package com.galvelix.sdk.internal.scayle.error;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper;

public final class ScayleErrorHandler_Factory implements Factory {
  private final Provider networkAvailabilityHelperProvider;

  public ScayleErrorHandler_Factory(
      Provider networkAvailabilityHelperProvider) {
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public ScayleErrorHandler get() {
    return newInstance((NetworkAvailabilityHelper) networkAvailabilityHelperProvider.get());
  }

  public static ScayleErrorHandler_Factory create(
      Provider networkAvailabilityHelperProvider) {
    return new ScayleErrorHandler_Factory(networkAvailabilityHelperProvider);
  }

  public static ScayleErrorHandler newInstance(
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    // Each call constructs a fresh ScayleErrorHandler, so get() returns a distinct object every
    // time.
    return new ScayleErrorHandler(networkAvailabilityHelper);
  }
}
