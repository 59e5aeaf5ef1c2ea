package com.galvelix.deichmannapp.core.data.network.util;

import Hc.ProviderSource;

import Vb.BindingFactory;
import Vb.Provider2;

import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper;

import o2.DelegatingProvider;

/**
 * Builds a RetrofitErrorHandler around a NetworkAvailabilityHelper; every get() call makes a new
 * handler rather than reusing one.
 */
public final class RetrofitErrorHandler_Factory implements BindingFactory {
  private final Provider2 networkAvailabilityHelperProvider;

  public RetrofitErrorHandler_Factory(
      Provider2 networkAvailabilityHelperProvider) {
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public RetrofitErrorHandler get() {
    // The helper is looked up at each get() call, not when the factory is built, so a late-bound
    // provider is only read on use.
    return newInstance((NetworkAvailabilityHelper) networkAvailabilityHelperProvider.get());
  }

  public static RetrofitErrorHandler_Factory create(
      ProviderSource networkAvailabilityHelperProvider) {
    // Wraps the ProviderSource so this overload and the Provider2 overload store the same kind of
    // field.
    return new RetrofitErrorHandler_Factory(DelegatingProvider.wrap(networkAvailabilityHelperProvider));
  }

  public static RetrofitErrorHandler_Factory create(
      Provider2 networkAvailabilityHelperProvider) {
    return new RetrofitErrorHandler_Factory(networkAvailabilityHelperProvider);
  }

  public static RetrofitErrorHandler newInstance(
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    return new RetrofitErrorHandler(networkAvailabilityHelper);
  }
}
