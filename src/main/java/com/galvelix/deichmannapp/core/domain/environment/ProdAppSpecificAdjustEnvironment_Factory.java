/*
 * Creates ProdAppSpecificAdjustEnvironment objects for Dagger from a Context provider. The
 * constructor only stores the provider, and get() queries it and passes the Context to
 * newInstance, so every get() builds a new environment.
 */
package com.galvelix.deichmannapp.core.domain.environment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ProdAppSpecificAdjustEnvironment_Factory implements Factory<ProdAppSpecificAdjustEnvironment> {
  private final Provider<Context> contextProvider;

  public ProdAppSpecificAdjustEnvironment_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProdAppSpecificAdjustEnvironment get() {
    return newInstance(contextProvider.get());
  }

  public static ProdAppSpecificAdjustEnvironment_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type so that both create overloads end
    // at the same constructor.
    return new ProdAppSpecificAdjustEnvironment_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ProdAppSpecificAdjustEnvironment_Factory create(
      Provider<Context> contextProvider) {
    return new ProdAppSpecificAdjustEnvironment_Factory(contextProvider);
  }

  public static ProdAppSpecificAdjustEnvironment newInstance(Context context) {
    return new ProdAppSpecificAdjustEnvironment(context);
  }
}
