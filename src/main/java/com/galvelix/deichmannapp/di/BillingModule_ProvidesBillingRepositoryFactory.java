package com.galvelix.deichmannapp.di;

import Hc.ProviderSource;

import Vb.Factory;
import Vb.Provider2;

import com.galvelix.deichmannapp.billing.data.BillingRepositoryImpl;
import com.galvelix.deichmannapp.billing.domain.BillingRepository;

import la.Preconditions;

import o2.DelegatingProvider;

/**
 * Binds the BillingRepository interface to the instance that BillingRepositoryImpl's provider
 * yields, passed through the module method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingModule_ProvidesBillingRepositoryFactory implements Factory<BillingRepository> {
  private final Provider2<BillingRepositoryImpl> billingRepositoryImplProvider;

  public BillingModule_ProvidesBillingRepositoryFactory(
      Provider2<BillingRepositoryImpl> billingRepositoryImplProvider) {
    this.billingRepositoryImplProvider = billingRepositoryImplProvider;
  }

  @Override
  public BillingRepository get() {
    // The implementation is fetched on each call, so whether callers share one repository depends
    // on how BillingRepositoryImpl is scoped.
    return providesBillingRepository(billingRepositoryImplProvider.get());
  }

  public static BillingModule_ProvidesBillingRepositoryFactory create(
      Provider2<BillingRepositoryImpl> billingRepositoryImplProvider) {
    return new BillingModule_ProvidesBillingRepositoryFactory(billingRepositoryImplProvider);
  }

  public static BillingModule_ProvidesBillingRepositoryFactory create(
      ProviderSource<BillingRepositoryImpl> billingRepositoryImplProvider) {
    return new BillingModule_ProvidesBillingRepositoryFactory(DelegatingProvider.asProvider(billingRepositoryImplProvider));
  }

  public static BillingRepository providesBillingRepository(BillingRepositoryImpl billingRepositoryImpl) {
    BillingRepository repository = BillingModule.INSTANCE.providesBillingRepository(billingRepositoryImpl);
    // A null returned by the module fails here instead of reaching the injected code.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
