package com.galvelix.deichmannapp.di.network;

import adapter.ProviderAdapter;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import provision.ProviderSource;

/**
 * Provision factory for OkHttpClient from the given NetworkModule. It needs the Cache and the
 * interceptor set, which come from their own providers.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements ProvisionFactory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider2<Cache> cacheProvider;

  private final Provider2<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider2<Cache> cacheProvider,
      Provider2<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the interceptors on every call. A fresh module call follows
    // each time, and the client is not cached here.
    return provideOkHttpClient(module, cacheProvider.get(), interceptorsProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      ProviderSource<Cache> cacheProvider, ProviderSource<Set<Interceptor>> interceptorsProvider) {
    // Both sources are wrapped so they can be stored as Provider2.
    return new NetworkModule_ProvideOkHttpClientFactory(module, ProviderAdapter.adapt(cacheProvider), ProviderAdapter.adapt(interceptorsProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider2<Cache> cacheProvider, Provider2<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, interceptorsProvider);
  }

  /**
   * Static entry for callers that already hold a Cache and an interceptor set. The client is
   * checked before it is returned.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      Set<Interceptor> interceptors) {
    OkHttpClient client = instance.provideOkHttpClient(cache, interceptors);
    ProvisionChecks.checkProvided(client);
    return client;
  }
}
