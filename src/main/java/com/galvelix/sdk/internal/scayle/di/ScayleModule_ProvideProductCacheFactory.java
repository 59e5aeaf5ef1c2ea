/*
 * Supplies the product cache keyed by ProductId from ScayleModule.provideProductCache; the
 * instance get() and the static provideProductCache take the same path, so a caller holding only a
 * module can skip building a factory.
 */
package com.galvelix.sdk.internal.scayle.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.ProductId;

import dagger.internal.Preconditions;

public final class ScayleModule_ProvideProductCacheFactory implements Factory {
  private final ScayleModule module;

  public ScayleModule_ProvideProductCacheFactory(ScayleModule module) {
    this.module = module;
  }

  @Override
  public Cache<ProductId, Product> get() {
    return provideProductCache(module);
  }

  public static ScayleModule_ProvideProductCacheFactory create(ScayleModule module) {
    return new ScayleModule_ProvideProductCacheFactory(module);
  }

  public static Cache<ProductId, Product> provideProductCache(ScayleModule instance) {
    Cache<ProductId, Product> cache = instance.provideProductCache();
    // A null cache from the module is stopped here with a NullPointerException.
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
