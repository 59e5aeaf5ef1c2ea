package com.galvelix.library.scayle.internal.charybdis;

import inject.ProviderSource;

import factory.Factory;

import checks.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies CharybdisAPI from the Charybdis module, pairing a Retrofit builder with an OkHttp
 * builder taken fresh from their providers.
 */
public final class CharybdisModule_ProvideCharybdisApiFactory implements Factory<CharybdisAPI> {
  private final CharybdisModule module;

  private final ProviderSource<Retrofit.Builder> retrofitBuilderProvider;

  private final ProviderSource<OkHttpClient.Builder> httpBuilderProvider;

  public CharybdisModule_ProvideCharybdisApiFactory(CharybdisModule module,
      ProviderSource<Retrofit.Builder> retrofitBuilderProvider,
      ProviderSource<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public CharybdisAPI get() {
    // No caching here: each get() asks both providers again and calls the module anew.
    return provideCharybdisApi(module, retrofitBuilderProvider.get(), httpBuilderProvider.get());
  }

  public static CharybdisModule_ProvideCharybdisApiFactory create(CharybdisModule module,
      ProviderSource<Retrofit.Builder> retrofitBuilderProvider,
      ProviderSource<OkHttpClient.Builder> httpBuilderProvider) {
    return new CharybdisModule_ProvideCharybdisApiFactory(module, retrofitBuilderProvider, httpBuilderProvider);
  }

  public static CharybdisAPI provideCharybdisApi(CharybdisModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder httpBuilder) {
    CharybdisAPI api = module.provideCharybdisApi(retrofitBuilder, httpBuilder);
    // A null module result fails here at injection rather than on first API use.
    Preconditions.checkNotNull(api);
    return api;
  }
}
