/*
 * Supplies the sdk-internal AndroidDeviceNetworkAvailabilityHelper for Dagger from a javax.inject
 * Context provider, stored as given and offered through a single create overload.
 */
package com.galvelix.sdk.internal.common;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class AndroidDeviceNetworkAvailabilityHelper_Factory implements Factory<AndroidDeviceNetworkAvailabilityHelper> {
  private final Provider<Context> contextProvider;

  public AndroidDeviceNetworkAvailabilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDeviceNetworkAvailabilityHelper get() {
    // Each call fetches the Context again and builds a new helper around it.
    return newInstance(contextProvider.get());
  }

  public static AndroidDeviceNetworkAvailabilityHelper_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidDeviceNetworkAvailabilityHelper_Factory(contextProvider);
  }

  /**
   * Direct construction from a Context, without the provider.
   */
  public static AndroidDeviceNetworkAvailabilityHelper newInstance(Context context) {
    return new AndroidDeviceNetworkAvailabilityHelper(context);
  }
}
