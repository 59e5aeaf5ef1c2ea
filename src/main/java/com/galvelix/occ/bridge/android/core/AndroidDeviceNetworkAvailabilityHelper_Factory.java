/*
 * Supplies AndroidDeviceNetworkAvailabilityHelper objects for Dagger, each built around the
 * Android Context that the stored provider yields.
 */
package com.galvelix.occ.bridge.android.core;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class AndroidDeviceNetworkAvailabilityHelper_Factory implements Factory<AndroidDeviceNetworkAvailabilityHelper> {
  private final Provider<Context> contextProvider;

  public AndroidDeviceNetworkAvailabilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDeviceNetworkAvailabilityHelper get() {
    // Resolves the Context on every call, so each helper receives whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  /**
   * Overload for javax.inject providers, adapted with Providers.asDaggerProvider before being
   * stored.
   */
  public static AndroidDeviceNetworkAvailabilityHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AndroidDeviceNetworkAvailabilityHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidDeviceNetworkAvailabilityHelper_Factory create(Provider<Context> contextProvider) {
    return new AndroidDeviceNetworkAvailabilityHelper_Factory(contextProvider);
  }

  /**
   * Builds the helper from a Context the caller already holds, without going through the provider.
   */
  public static AndroidDeviceNetworkAvailabilityHelper newInstance(Context context) {
    return new AndroidDeviceNetworkAvailabilityHelper(context);
  }
}
