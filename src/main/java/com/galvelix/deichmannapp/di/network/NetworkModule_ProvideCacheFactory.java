package com.galvelix.deichmannapp.di.network;

import adapter.ProviderAdapter;

import android.content.Context;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import okhttp3.Cache;

import provision.ProviderSource;

/**
 * Provision factory for the okhttp Cache. It is built by the given NetworkModule from an Android
 * Context.
 */
public final class NetworkModule_ProvideCacheFactory implements ProvisionFactory<Cache> {
  private final NetworkModule module;

  private final Provider2<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is resolved on every call, and provideCache runs each time, so repeated get()
    // calls are not deduplicated here.
    return provideCache(module, contextProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      ProviderSource<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, ProviderAdapter.adapt(contextProvider));
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider2<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  /**
   * Static form for callers holding a Context. The cache is checked before it is returned.
   */
  public static Cache provideCache(NetworkModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    ProvisionChecks.checkProvided(cache);
    return cache;
  }
}
