/*
 * Builds ProductStoreImpl for Dagger from one ShopConnector provider. get asks the provider on
 * each call and passes its value to newInstance, which calls the constructor directly.
 */
package com.galvelix.deichmannapp.product.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class ProductStoreImpl_Factory implements Factory<ProductStoreImpl> {
  private final Provider<ShopConnector> shopConnectorProvider;

  public ProductStoreImpl_Factory(Provider<ShopConnector> shopConnectorProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
  }

  @Override
  public ProductStoreImpl get() {
    return newInstance(shopConnectorProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider. The overload below takes a
   * Dagger provider unchanged, and both end in the same constructor.
   */
  public static ProductStoreImpl_Factory create(
      javax.inject.Provider<ShopConnector> shopConnectorProvider) {
    return new ProductStoreImpl_Factory(Providers.asDaggerProvider(shopConnectorProvider));
  }

  public static ProductStoreImpl_Factory create(Provider<ShopConnector> shopConnectorProvider) {
    return new ProductStoreImpl_Factory(shopConnectorProvider);
  }

  public static ProductStoreImpl newInstance(ShopConnector shopConnector) {
    return new ProductStoreImpl(shopConnector);
  }
}
