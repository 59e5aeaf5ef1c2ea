package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import factory.Factory;
import factory.InstanceProvider;
import di.DelegatingProvider;
import provider.ProviderSource;

import com.galvelix.deichmannapp.product.data.ProductStore;

/**
 * Builds a new ProductSizeTableViewModel on every get, taking a fresh ProductStore from the
 * provider each time.
 */
public final class ProductSizeTableViewModel_Factory implements Factory {
  private final InstanceProvider productStoreProvider;

  public ProductSizeTableViewModel_Factory(InstanceProvider productStoreProvider) {
    this.productStoreProvider = productStoreProvider;
  }

  @Override
  public ProductSizeTableViewModel get() {
    return newInstance((ProductStore) productStoreProvider.get());
  }

  /**
   * Adapts a ProviderSource so both overloads end up holding an InstanceProvider.
   */
  public static ProductSizeTableViewModel_Factory create(ProviderSource productStoreProvider) {
    return new ProductSizeTableViewModel_Factory(DelegatingProvider.asInstanceProvider(productStoreProvider));
  }

  public static ProductSizeTableViewModel_Factory create(InstanceProvider productStoreProvider) {
    return new ProductSizeTableViewModel_Factory(productStoreProvider);
  }

  public static ProductSizeTableViewModel newInstance(ProductStore productStore) {
    return new ProductSizeTableViewModel(productStore);
  }
}
