/*
 * Builds a BillingClientWrapper for injection by reading a Context from its provider on each get()
 * and passing it to BillingModule's shared INSTANCE. The static provideBillingClientWrapper holds
 * the module call and the null check, so get() and direct callers share one path.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingModule_ProvideBillingClientWrapperFactory implements Factory<BillingClientWrapper> {
  private final dagger.internal.Provider<Context> contextProvider;

  public BillingModule_ProvideBillingClientWrapperFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientWrapper get() {
    return provideBillingClientWrapper(contextProvider.get());
  }

  public static BillingModule_ProvideBillingClientWrapperFactory create(
      dagger.internal.Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingClientWrapperFactory(contextProvider);
  }

  public static BillingModule_ProvideBillingClientWrapperFactory create(
      Provider<Context> contextProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new BillingModule_ProvideBillingClientWrapperFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BillingClientWrapper provideBillingClientWrapper(Context context) {
    BillingClientWrapper wrapper = BillingModule.INSTANCE.provideBillingClientWrapper(context);
    // A null from the module is rejected here with a NullPointerException instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
