/*
 * Exposes a ProductStoreImpl as the ProductStore type through
 * StoreModule.INSTANCE.provideProductStore. Each get() asks its provider for the implementation
 * again and passes it to the static method, which rejects a null result. Whether the store is
 * shared depends on how that provider is scoped.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.product.data.ProductStoreImpl;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class StoreModule_ProvideProductStoreFactory implements Factory {
  /**
   * Raw provider; get() casts its value to ProductStoreImpl, and a different type throws a
   * ClassCastException.
   */
  private final dagger.internal.Provider productStoreImplProvider;

  public StoreModule_ProvideProductStoreFactory(dagger.internal.Provider productStoreImplProvider) {
    this.productStoreImplProvider = productStoreImplProvider;
  }

  public static StoreModule_ProvideProductStoreFactory create(
      Provider providerSource) {
    return new StoreModule_ProvideProductStoreFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideProductStoreFactory create(
      dagger.internal.Provider productStoreImplProvider) {
    return new StoreModule_ProvideProductStoreFactory(productStoreImplProvider);
  }

  public static ProductStore provideProductStore(ProductStoreImpl productStoreImpl) {
    ProductStore store = StoreModule.INSTANCE.provideProductStore(productStoreImpl);
    // A null store from the module stops here with a NullPointerException.
    Preconditions.checkNotNull(store);
    return store;
  }

  @Override
  public ProductStore get() {
    // A new provider lookup happens on every call, so an unscoped implementation binding produces
    // a new store each time.
    return provideProductStore((ProductStoreImpl) this.productStoreImplProvider.get());
  }
}
