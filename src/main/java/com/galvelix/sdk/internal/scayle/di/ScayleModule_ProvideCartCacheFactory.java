/*
 * Supplies the cart cache keyed by CartId by asking ScayleModule.provideCartCache; get() goes
 * through the static provideCartCache, so both paths share the same null check.
 */
package com.galvelix.sdk.internal.scayle.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.models.Cart;
import com.galvelix.sdk.models.CartId;

import dagger.internal.Preconditions;

public final class ScayleModule_ProvideCartCacheFactory implements Factory {
  private final ScayleModule module;

  public ScayleModule_ProvideCartCacheFactory(ScayleModule module) {
    this.module = module;
  }

  @Override
  public Cache<CartId, Cart> get() {
    return provideCartCache(module);
  }

  public static ScayleModule_ProvideCartCacheFactory create(ScayleModule module) {
    return new ScayleModule_ProvideCartCacheFactory(module);
  }

  public static Cache<CartId, Cart> provideCartCache(ScayleModule instance) {
    Cache<CartId, Cart> cache = instance.provideCartCache();
    // A null cache from the module fails here with a NullPointerException instead of reaching
    // consumers.
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
