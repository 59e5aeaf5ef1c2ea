/*
 * Builds GetLastViewedProductIds objects for Dagger's object graph from a Storage and a
 * ShopConnector. The two create overloads differ only in the provider type they accept, and both
 * end in the constructor, which keeps the providers without resolving them. Each get() resolves
 * storage first and the shop connector second, then hands both to newInstance, which calls the use
 * case constructor.
 */
package com.galvelix.deichmannapp.product.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetLastViewedProductIds_Factory implements Factory<GetLastViewedProductIds> {
  private final Provider<Storage> storageProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  public GetLastViewedProductIds_Factory(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
  }

  /**
   * Returns a new use case on every call; whether the Storage and ShopConnector are shared between
   * calls depends on how those providers are bound.
   */
  @Override
  public GetLastViewedProductIds get() {
    return newInstance(storageProvider.get(), shopConnectorProvider.get());
  }

  /**
   * Adapts javax.inject.Provider inputs by wrapping each in a DelegatingProvider, then uses the plain
   * constructor.
   */
  public static GetLastViewedProductIds_Factory create(
      javax.inject.Provider<Storage> storageProvider,
      javax.inject.Provider<ShopConnector> shopConnectorProvider) {
    return new GetLastViewedProductIds_Factory(Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(shopConnectorProvider));
  }

  public static GetLastViewedProductIds_Factory create(Provider<Storage> storageProvider,
      Provider<ShopConnector> shopConnectorProvider) {
    return new GetLastViewedProductIds_Factory(storageProvider, shopConnectorProvider);
  }

  public static GetLastViewedProductIds newInstance(Storage storage, ShopConnector shopConnector) {
    return new GetLastViewedProductIds(storage, shopConnector);
  }
}
