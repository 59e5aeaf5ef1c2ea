package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.product.data.ProductStoreImpl;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Exposes ProductStoreImpl as the ProductStore type through StoreModule. Each get() asks the
 * implementation provider again, so one shared store needs a scoped provider.
 */
public final class StoreModule_ProvideProductStoreFactory implements Factory {
  private final Provider2 productStoreImplProvider;

  public StoreModule_ProvideProductStoreFactory(Provider2 productStoreImplProvider) {
    this.productStoreImplProvider = productStoreImplProvider;
  }

  public static StoreModule_ProvideProductStoreFactory create(
      ProviderSource providerSource) {
    return new StoreModule_ProvideProductStoreFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static StoreModule_ProvideProductStoreFactory create(
      Provider2 productStoreImplProvider) {
    return new StoreModule_ProvideProductStoreFactory(productStoreImplProvider);
  }

  public static ProductStore provideProductStore(ProductStoreImpl productStoreImpl) {
    ProductStore store = StoreModule.INSTANCE.provideProductStore(productStoreImpl);
    // A null store fails here at creation rather than at first use.
    Preconditions.checkNotNull(store);
    return store;
  }

  @Override
  public ProductStore get() {
    // The provider must yield a ProductStoreImpl, or this cast throws a ClassCastException.
    return provideProductStore((ProductStoreImpl) this.productStoreImplProvider.get());
  }
}
