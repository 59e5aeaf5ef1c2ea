/*
 * Supplies ProdAdjustEnvironment objects for dependency injection. Each get() call takes a Context
 * from the wrapped provider and passes it to newInstance, so every call builds a new object
 * instead of reusing an earlier one.
 */
package com.galvelix.deichmannapp.core.domain.environment;

import android.content.Context;

import javax.inject.Provider;

public final class ProdAdjustEnvironment_Factory implements Provider<ProdAdjustEnvironment> {
  private final Provider<Context> contextProvider;

  public ProdAdjustEnvironment_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProdAdjustEnvironment get() {
    return newInstance(contextProvider.get());
  }

  public static ProdAdjustEnvironment_Factory create(Provider<Context> contextProvider) {
    return new ProdAdjustEnvironment_Factory(contextProvider);
  }

  public static ProdAdjustEnvironment newInstance(Context context) {
    return new ProdAdjustEnvironment(context);
  }
}
