/*
 * Builds GetProductDetails objects for Dagger from a Storage provider and a ProductStore provider.
 * The constructor stores both providers. get() asks each one for a value and passes the pair to
 * newInstance. The static create overloads are how callers obtain the factory.
 */
package com.galvelix.deichmannapp.product.detail.domain;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.product.data.ProductStore;

public final class GetProductDetails_Factory implements Factory<GetProductDetails> {
  private final Provider<Storage> storageProvider;

  private final Provider<ProductStore> productStoreProvider;

  public GetProductDetails_Factory(Provider<Storage> storageProvider,
      Provider<ProductStore> productStoreProvider) {
    this.storageProvider = storageProvider;
    this.productStoreProvider = productStoreProvider;
  }

  /**
   * Both providers are queried again on every call, and each call builds a new GetProductDetails.
   * Whether the Storage and ProductStore are shared between calls depends on the providers, not on
   * this factory.
   */
  @Override
  public GetProductDetails get() {
    return newInstance(storageProvider.get(), productStoreProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both overloads end in the
   * same constructor.
   */
  public static GetProductDetails_Factory create(javax.inject.Provider<Storage> storageProvider,
      javax.inject.Provider<ProductStore> productStoreProvider) {
    return new GetProductDetails_Factory(Providers.asDaggerProvider(storageProvider),
        Providers.asDaggerProvider(productStoreProvider));
  }

  public static GetProductDetails_Factory create(Provider<Storage> storageProvider,
      Provider<ProductStore> productStoreProvider) {
    return new GetProductDetails_Factory(storageProvider, productStoreProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the object without going through
   * providers.
   */
  public static GetProductDetails newInstance(Storage storage, ProductStore productStore) {
    return new GetProductDetails(storage, productStore);
  }
}
