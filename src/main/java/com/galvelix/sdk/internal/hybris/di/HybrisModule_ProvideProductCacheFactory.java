/*
 * Supplies the product cache from HybrisModule: get calls the static provideProductCache, which
 * takes the cache from the module with no inputs and rejects null. Each get call asks the module
 * again, so reuse of a single cache depends on the module or on scoping outside this factory.
 */
package com.galvelix.sdk.internal.hybris.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

import dagger.internal.Preconditions;

public final class HybrisModule_ProvideProductCacheFactory implements Factory<Cache<ProductId, Product>> {
  private final HybrisModule module;

  public HybrisModule_ProvideProductCacheFactory(HybrisModule module) {
    this.module = module;
  }

  @Override
  public Cache<ProductId, Product> get() {
    return provideProductCache(module);
  }

  public static HybrisModule_ProvideProductCacheFactory create(HybrisModule module) {
    return new HybrisModule_ProvideProductCacheFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException when the module returns null.
   */
  public static Cache<ProductId, Product> provideProductCache(HybrisModule instance) {
    Cache<ProductId, Product> cache = instance.provideProductCache();
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
