/*
 * Builds the WeldeVexApi from an OkHttpClient, a WeldeVexEnvironment and a Json instance resolved
 * on each get(), passing them with the held module to provideWeldeVexApi. The client and Json
 * providers match the types of NetworkModule_ProvideOkHttpClientFactory and
 * WeldeVexModule_ProvideJsonSerializerFactory. When those fill them, one get() here can run the
 * whole chain of cache, interceptors, client and serializer. Nothing is cached, and a null API is
 * rejected.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

import com.galvelix.deichmannapp.weldevex.data.WeldeVexApi;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment;

import okhttp3.OkHttpClient;


/**
 * Provision factory for WeldeVexApi. It is built by the given WeldeVexModule from an
 * OkHttpClient, a WeldeVexEnvironment and a JsonFormat.
 */
public final class WeldeVexModule_ProvideWeldeVexApiFactory implements Factory<WeldeVexApi> {
  private final WeldeVexModule module;

  /**
   * Stored unresolved; get() asks each provider once per call, in declaration order.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WeldeVexEnvironment> environmentProvider;

  private final Provider<Json> jsonProvider;

  public WeldeVexModule_ProvideWeldeVexApiFactory(WeldeVexModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WeldeVexEnvironment> environmentProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WeldeVexApi get() {
    return provideWeldeVexApi(module, okHttpClientProvider.get(), environmentProvider.get(), jsonProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static WeldeVexModule_ProvideWeldeVexApiFactory create(WeldeVexModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<WeldeVexEnvironment> environmentProvider,
      javax.inject.Provider<Json> jsonProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider; apart from that, the
    // factory equals one built by the overload below.
    return new WeldeVexModule_ProvideWeldeVexApiFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(environmentProvider), Providers.asDaggerProvider(jsonProvider));
  }

  public static WeldeVexModule_ProvideWeldeVexApiFactory create(WeldeVexModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WeldeVexEnvironment> environmentProvider,
      Provider<Json> jsonProvider) {
    return new WeldeVexModule_ProvideWeldeVexApiFactory(module, okHttpClientProvider, environmentProvider, jsonProvider);
  }

  public static WeldeVexApi provideWeldeVexApi(WeldeVexModule instance,
      OkHttpClient okHttpClient, WeldeVexEnvironment environment, Json json) {
    WeldeVexApi api = instance.provideWeldeVexApi(okHttpClient, environment, json);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
