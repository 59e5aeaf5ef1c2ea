/*
 * Dagger factory that builds a ProductSizeTableViewModel, asking its provider for a ProductStore
 * on each get call. The static create overloads accept either provider type, and newInstance
 * builds the view model directly from a store.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.product.data.ProductStore;

public final class ProductSizeTableViewModel_Factory implements Factory {
  /**
   * The provider is untyped here; get casts its result to ProductStore, so a provider of another
   * type fails at that cast.
   */
  private final Provider productStoreProvider;

  public ProductSizeTableViewModel_Factory(Provider productStoreProvider) {
    this.productStoreProvider = productStoreProvider;
  }

  @Override
  public ProductSizeTableViewModel get() {
    return newInstance((ProductStore) productStoreProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider so both overloads end up holding an Provider.
   */
  public static ProductSizeTableViewModel_Factory create(javax.inject.Provider productStoreProvider) {
    return new ProductSizeTableViewModel_Factory(Providers.asDaggerProvider(productStoreProvider));
  }

  public static ProductSizeTableViewModel_Factory create(Provider productStoreProvider) {
    return new ProductSizeTableViewModel_Factory(productStoreProvider);
  }

  public static ProductSizeTableViewModel newInstance(ProductStore productStore) {
    return new ProductSizeTableViewModel(productStore);
  }
}
