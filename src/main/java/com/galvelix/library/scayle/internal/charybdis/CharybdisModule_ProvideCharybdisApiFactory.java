/*
 * Builds a CharybdisAPI for Dagger by taking a Retrofit.Builder and an OkHttpClient.Builder from
 * their providers and passing them to CharybdisModule.provideCharybdisApi. Each get call fetches
 * both builders again and calls the module again, with no caching. The static provideCharybdisApi
 * lets a caller that holds the builders reach the same module call and null check directly.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CharybdisModule_ProvideCharybdisApiFactory implements Factory<CharybdisAPI> {
  private final CharybdisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public CharybdisModule_ProvideCharybdisApiFactory(CharybdisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public CharybdisAPI get() {
    return provideCharybdisApi(module, retrofitBuilderProvider.get(), httpBuilderProvider.get());
  }

  public static CharybdisModule_ProvideCharybdisApiFactory create(CharybdisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new CharybdisModule_ProvideCharybdisApiFactory(module, retrofitBuilderProvider, httpBuilderProvider);
  }

  public static CharybdisAPI provideCharybdisApi(CharybdisModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder httpBuilder) {
    CharybdisAPI api = module.provideCharybdisApi(retrofitBuilder, httpBuilder);
    // A null API from the module raises NullPointerException here, so null never reaches anything
    // that injects CharybdisAPI.
    Preconditions.checkNotNull(api);
    return api;
  }
}
