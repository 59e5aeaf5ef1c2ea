/*
 * Supplies the HybrisErrorHandler through HybrisModule. get resolves the network availability
 * helper, hands it to the module's provideErrorHandler and checks the result for null. The module
 * reference is fixed at construction and reused on every call.
 */
package com.galvelix.sdk.internal.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper;
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler;

import dagger.internal.Preconditions;

public final class HybrisModule_ProvideErrorHandlerFactory implements Factory<HybrisErrorHandler> {
  private final HybrisModule module;

  private final Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider;

  public HybrisModule_ProvideErrorHandlerFactory(HybrisModule module,
      Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    this.module = module;
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public HybrisErrorHandler get() {
    // The helper is fetched from its provider on each get call before the module runs, so the
    // module receives an already resolved value.
    return provideErrorHandler(module, networkAvailabilityHelperProvider.get());
  }

  public static HybrisModule_ProvideErrorHandlerFactory create(HybrisModule module,
      Provider<NetworkAvailabilityHelper> networkAvailabilityHelperProvider) {
    return new HybrisModule_ProvideErrorHandlerFactory(module, networkAvailabilityHelperProvider);
  }

  public static HybrisErrorHandler provideErrorHandler(HybrisModule instance,
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    HybrisErrorHandler handler = instance.provideErrorHandler(networkAvailabilityHelper);
    Preconditions.checkNotNull(handler);
    return handler;
  }
}
