/*
 * Builds InsertLastViewedProduct for Dagger from a single Storage provider. get reads the provider
 * on every call and passes the result to newInstance, so each call yields a new use case object.
 */
package com.galvelix.deichmannapp.product.availability.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class InsertLastViewedProduct_Factory implements Factory<InsertLastViewedProduct> {
  private final Provider<Storage> storageProvider;

  public InsertLastViewedProduct_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public InsertLastViewedProduct get() {
    return newInstance(storageProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it. The overload
   * below stores a Dagger provider as is.
   */
  public static InsertLastViewedProduct_Factory create(
      javax.inject.Provider<Storage> storageProvider) {
    return new InsertLastViewedProduct_Factory(Providers.asDaggerProvider(storageProvider));
  }

  public static InsertLastViewedProduct_Factory create(Provider<Storage> storageProvider) {
    return new InsertLastViewedProduct_Factory(storageProvider);
  }

  public static InsertLastViewedProduct newInstance(Storage storage) {
    return new InsertLastViewedProduct(storage);
  }
}
