/*
 * Builds a ScayleErrorHandler through ScayleModule.provideErrorHandler, feeding it a
 * NetworkAvailabilityHelper pulled from an injected provider. The helper is fetched inside get(),
 * not at construction, so the provider only has to be ready when a handler is first requested.
 */
package com.galvelix.sdk.internal.scayle.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper;
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler;

import dagger.internal.Preconditions;

public final class ScayleModule_ProvideErrorHandlerFactory implements Factory {
  private final ScayleModule module;

  /**
   * Untyped provider; get() casts its value to NetworkAvailabilityHelper, so a provider of another
   * type fails with a ClassCastException on first use.
   */
  private final Provider networkAvailabilityHelperProvider;

  public ScayleModule_ProvideErrorHandlerFactory(ScayleModule module,
      Provider networkAvailabilityHelperProvider) {
    this.module = module;
    this.networkAvailabilityHelperProvider = networkAvailabilityHelperProvider;
  }

  @Override
  public ScayleErrorHandler get() {
    return provideErrorHandler(module,
        (NetworkAvailabilityHelper) networkAvailabilityHelperProvider.get());
  }

  public static ScayleModule_ProvideErrorHandlerFactory create(ScayleModule module,
      Provider networkAvailabilityHelperProvider) {
    return new ScayleModule_ProvideErrorHandlerFactory(module, networkAvailabilityHelperProvider);
  }

  public static ScayleErrorHandler provideErrorHandler(ScayleModule instance,
      NetworkAvailabilityHelper networkAvailabilityHelper) {
    ScayleErrorHandler handler = instance.provideErrorHandler(networkAvailabilityHelper);
    Preconditions.checkNotNull(handler);
    return handler;
  }
}
