package com.galvelix.deichmannapp.di.network;

import adapter.ProviderAdapter;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import codec.JsonFormat;

import com.galvelix.deichmannapp.weldevex.data.WeldeVexApi;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment;

import okhttp3.OkHttpClient;

import provision.ProviderSource;

/**
 * Provision factory for WeldeVexApi. It is built by the given WeldeVexModule from an
 * OkHttpClient, a WeldeVexEnvironment and a JsonFormat.
 */
public final class WeldeVexModule_ProvideWeldeVexApiFactory implements ProvisionFactory<WeldeVexApi> {
  private final WeldeVexModule module;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<WeldeVexEnvironment> environmentProvider;

  private final Provider2<JsonFormat> jsonProvider;

  public WeldeVexModule_ProvideWeldeVexApiFactory(WeldeVexModule module,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<WeldeVexEnvironment> environmentProvider,
      Provider2<JsonFormat> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WeldeVexApi get() {
    // The three dependencies resolve in the order client, environment, json on every call. This
    // factory caches neither them nor the API.
    return provideWeldeVexApi(module, okHttpClientProvider.get(), environmentProvider.get(), jsonProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static WeldeVexModule_ProvideWeldeVexApiFactory create(WeldeVexModule module,
      ProviderSource<OkHttpClient> okHttpClientProvider,
      ProviderSource<WeldeVexEnvironment> environmentProvider,
      ProviderSource<JsonFormat> jsonProvider) {
    return new WeldeVexModule_ProvideWeldeVexApiFactory(module, ProviderAdapter.adapt(okHttpClientProvider), ProviderAdapter.adapt(environmentProvider), ProviderAdapter.adapt(jsonProvider));
  }

  public static WeldeVexModule_ProvideWeldeVexApiFactory create(WeldeVexModule module,
      Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<WeldeVexEnvironment> environmentProvider,
      Provider2<JsonFormat> jsonProvider) {
    // Providers of the stored type are kept as they are.
    return new WeldeVexModule_ProvideWeldeVexApiFactory(module, okHttpClientProvider, environmentProvider, jsonProvider);
  }

  /**
   * Static form for callers that already hold the three values. The module instance to use must be
   * supplied.
   */
  public static WeldeVexApi provideWeldeVexApi(WeldeVexModule instance,
      OkHttpClient okHttpClient, WeldeVexEnvironment environment, JsonFormat json) {
    WeldeVexApi api = instance.provideWeldeVexApi(okHttpClient, environment, json);
    // The API is checked before it is returned, so a rejected result fails at provision time.
    ProvisionChecks.checkProvided(api);
    return api;
  }
}
