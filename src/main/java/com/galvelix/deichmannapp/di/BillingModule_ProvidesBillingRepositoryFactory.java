/*
 * Exposes a BillingRepository by taking a BillingRepositoryImpl from its provider and passing it
 * through BillingModule's shared INSTANCE, which yields the BillingRepository. Each get() asks the
 * provider anew, so whether injectors share one repository depends on how that provider is scoped,
 * not on this factory.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.billing.data.BillingRepositoryImpl;
import com.galvelix.deichmannapp.billing.domain.BillingRepository;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingModule_ProvidesBillingRepositoryFactory implements Factory<BillingRepository> {
  // Source of the concrete implementation; queried once per get() call.
  private final dagger.internal.Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

  public BillingModule_ProvidesBillingRepositoryFactory(
      dagger.internal.Provider<BillingRepositoryImpl> billingRepositoryImplProvider) {
    this.billingRepositoryImplProvider = billingRepositoryImplProvider;
  }

  @Override
  public BillingRepository get() {
    return providesBillingRepository(billingRepositoryImplProvider.get());
  }

  public static BillingModule_ProvidesBillingRepositoryFactory create(
      dagger.internal.Provider<BillingRepositoryImpl> billingRepositoryImplProvider) {
    return new BillingModule_ProvidesBillingRepositoryFactory(billingRepositoryImplProvider);
  }

  public static BillingModule_ProvidesBillingRepositoryFactory create(
      Provider<BillingRepositoryImpl> billingRepositoryImplProvider) {
    // Wraps the javax.inject provider so both create overloads end in the same constructor.
    return new BillingModule_ProvidesBillingRepositoryFactory(Providers.asDaggerProvider(billingRepositoryImplProvider));
  }

  public static BillingRepository providesBillingRepository(BillingRepositoryImpl billingRepositoryImpl) {
    BillingRepository repository = BillingModule.INSTANCE.providesBillingRepository(billingRepositoryImpl);
    // Fails fast with a NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
