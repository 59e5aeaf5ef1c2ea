/*
 * Supplies the cart cache from HybrisModule to Dagger: get delegates to the static
 * provideCartCache, which asks the module for the cache and rejects a null result.
 */
package com.galvelix.sdk.internal.hybris.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;

import dagger.internal.Preconditions;

public final class HybrisModule_ProvideCartCacheFactory implements Factory<Cache<CartId, Cart>> {
  private final HybrisModule module;

  public HybrisModule_ProvideCartCacheFactory(HybrisModule module) {
    this.module = module;
  }

  @Override
  public Cache<CartId, Cart> get() {
    return provideCartCache(module);
  }

  public static HybrisModule_ProvideCartCacheFactory create(HybrisModule module) {
    return new HybrisModule_ProvideCartCacheFactory(module);
  }

  /**
   * If the module's provideCartCache returns null, checkNotNull throws NullPointerException, so
   * get never hands out null.
   */
  public static Cache<CartId, Cart> provideCartCache(HybrisModule instance) {
    Cache<CartId, Cart> cache = instance.provideCartCache();
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
