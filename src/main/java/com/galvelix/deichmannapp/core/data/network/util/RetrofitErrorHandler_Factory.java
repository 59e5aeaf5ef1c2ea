/*
 * Supplies RetrofitErrorHandler to dependency injection by resolving a NetworkAvailabilityHelper
 * from the stored provider and passing it to newInstance(), the one place that calls the
 * constructor. Factories come from create(), which adapts a javax.inject.Provider with
 * Providers.asDaggerProvider or stores a Dagger internal provider unchanged.
 */
package com.galvelix.deichmannapp.core.data.network.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper;

import dagger.internal.Providers;

public final class RetrofitErrorHandler_Factory implements Factory {
  private final dagger.internal.Provider networkAvailabilityHelperProvider;

  public RetrofitErrorHandler_Factory(
      dagger.internal.Provider networkAvailabilityHelperProvider) {
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public RetrofitErrorHandler get() {
    // No instance is kept: each call queries the provider again and builds a new handler. The cast
    // fails with ClassCastException if the provider returns another type.
    return newInstance((NetworkAvailabilityHelper) networkAvailabilityHelperProvider.get());
  }

  public static RetrofitErrorHandler_Factory create(
      Provider networkAvailabilityHelperProvider) {
    return new RetrofitErrorHandler_Factory(Providers.asDaggerProvider(networkAvailabilityHelperProvider));
  }

  public static RetrofitErrorHandler_Factory create(
      dagger.internal.Provider networkAvailabilityHelperProvider) {
    return new RetrofitErrorHandler_Factory(networkAvailabilityHelperProvider);
  }

  public static RetrofitErrorHandler newInstance(
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    return new RetrofitErrorHandler(networkAvailabilityHelper);
  }
}
