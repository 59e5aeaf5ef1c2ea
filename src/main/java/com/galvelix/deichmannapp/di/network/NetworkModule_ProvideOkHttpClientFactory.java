/*
 * Builds the OkHttpClient by resolving a Cache and an interceptor set and passing both to the held
 * NetworkModule. get() repeats this on every call without caching, and a null client is rejected.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;


public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The Factory types of NetworkModule_ProvideCacheFactory and NetworkModule_InterceptorsFactory
   * match these two providers. When they fill them, each get() here also runs both of their module
   * methods.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the interceptors, so a failure in the cache provider means the
    // interceptor set is never requested.
    return provideOkHttpClient(module, cacheProvider.get(), interceptorsProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(interceptorsProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      Set<Interceptor> interceptors) {
    OkHttpClient client = instance.provideOkHttpClient(cache, interceptors);
    // Throws NullPointerException on a null client, so a client that comes through get() is never
    // null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
