/*
 * Hands out the category cache keyed by CategoryId: get() forwards to the static
 * provideCategoryCache, which asks ScayleModule.provideCategoryCache and rejects a null result.
 */
package com.galvelix.sdk.internal.scayle.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.caches.Cache;
import com.galvelix.sdk.models.Category;
import com.galvelix.sdk.models.CategoryId;

import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing an instance of each requested {@link Cache}.
 */
public final class ScayleModule_ProvideCategoryCacheFactory implements Factory {
  private final ScayleModule module;

  public ScayleModule_ProvideCategoryCacheFactory(ScayleModule module) {
    this.module = module;
  }

  @Override
  public Cache<CategoryId, Category> get() {
    // No result is kept here, so every get() call asks the module again; whether that yields one
    // shared cache or a new one is up to ScayleModule.
    return provideCategoryCache(module);
  }

  public static ScayleModule_ProvideCategoryCacheFactory create(ScayleModule module) {
    return new ScayleModule_ProvideCategoryCacheFactory(module);
  }

  public static Cache<CategoryId, Category> provideCategoryCache(ScayleModule instance) {
    Cache<CategoryId, Category> cache = instance.provideCategoryCache();
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
