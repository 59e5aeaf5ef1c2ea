/*
 * Builds an AppServiceINTAPI for Dagger by taking a Retrofit.Builder and an OkHttpClient.Builder
 * from their providers and passing both to AppServiceIntModule.provideCharybdisApi. Nothing is
 * cached here: each get call asks both providers again and calls the module again. The static
 * provideCharybdisApi gives a caller that already holds the builders the same module call and null
 * check without the providers.
 */
package com.galvelix.library.scayle.internal.appServiceInt;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppServiceIntModule_ProvideCharybdisApiFactory implements Factory<AppServiceINTAPI> {
  private final AppServiceIntModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppServiceIntModule_ProvideCharybdisApiFactory(AppServiceIntModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public AppServiceINTAPI get() {
    return provideCharybdisApi(module, retrofitBuilderProvider.get(), httpBuilderProvider.get());
  }

  public static AppServiceIntModule_ProvideCharybdisApiFactory create(AppServiceIntModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppServiceIntModule_ProvideCharybdisApiFactory(module, retrofitBuilderProvider, httpBuilderProvider);
  }

  public static AppServiceINTAPI provideCharybdisApi(AppServiceIntModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder httpBuilder) {
    AppServiceINTAPI api = module.provideCharybdisApi(retrofitBuilder, httpBuilder);
    // Throws NullPointerException when the module returns null, so a missing API fails when it is
    // injected rather than at its first use.
    Preconditions.checkNotNull(api);
    return api;
  }
}
