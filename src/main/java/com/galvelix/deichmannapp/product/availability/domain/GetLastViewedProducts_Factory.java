/*
 * Builds GetLastViewedProducts for Dagger from a Storage provider and a ShopConnector provider.
 * get() pulls one value from each and passes them to newInstance, which calls the constructor.
 * create() only wraps the two providers in a new factory.
 */
package com.galvelix.deichmannapp.product.availability.domain;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetLastViewedProducts_Factory implements javax.inject.Provider {
  private final javax.inject.Provider storageProvider;

  private final javax.inject.Provider shopConnectorProvider;

  public GetLastViewedProducts_Factory(javax.inject.Provider storageProvider,
      javax.inject.Provider shopConnectorProvider) {
    this.storageProvider = storageProvider;
    this.shopConnectorProvider = shopConnectorProvider;
  }

  @Override
  public GetLastViewedProducts get() {
    // Storage is fetched before ShopConnector, following argument order, and each call returns a
    // new object. A provider of the wrong type causes a ClassCastException at its cast.
    return newInstance((Storage) storageProvider.get(), (ShopConnector) shopConnectorProvider.get());
  }

  public static GetLastViewedProducts_Factory create(javax.inject.Provider storageProvider,
      javax.inject.Provider shopConnectorProvider) {
    return new GetLastViewedProducts_Factory(storageProvider, shopConnectorProvider);
  }

  public static GetLastViewedProducts newInstance(Storage storage, ShopConnector shopConnector) {
    return new GetLastViewedProducts(storage, shopConnector);
  }
}
