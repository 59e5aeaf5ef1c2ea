/*
 * Supplies an OkHttp Cache by calling the held NetworkModule with a Context that is resolved from
 * its provider on each get(). The result is null-checked and not kept here.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Providers;

import android.content.Context;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.Cache;


public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call resolves the Context again and asks the module for a Cache anew. Whether repeated
    // calls return the same Cache is decided by NetworkModule.provideCache, not by this class.
    return provideCache(module, contextProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
