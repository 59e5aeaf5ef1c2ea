/*
 * Builds an OkHttpClient.Builder for Dagger by passing an existing OkHttpClient, a GatewayProvider
 * and two strings for app version and app type to AppServiceIntModule.provideOkHttpClientBuilder.
 * Each get call pulls every dependency from its provider again and makes a new module call. The
 * static create and provideOkHttpClientBuilder methods expose construction and the module call
 * without going through get.
 */
package com.galvelix.library.scayle.internal.appServiceInt;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppServiceIntModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AppServiceIntModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GatewayProvider> providerProvider;

  /**
   * appVersionProvider and appTypeProvider share the type Provider<String>, so the compiler cannot
   * catch a swap. The constructor and create rely on position alone: version first, then type.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> appTypeProvider;

  public AppServiceIntModule_ProvideOkHttpClientBuilderFactory(AppServiceIntModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GatewayProvider> providerProvider, Provider<String> appVersionProvider,
      Provider<String> appTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.providerProvider = providerProvider;
    this.appVersionProvider = appVersionProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are queried left to right: client, gateway provider, version, then type, all
    // before the module runs.
    return provideOkHttpClientBuilder(module, okHttpClientProvider.get(), providerProvider.get(), appVersionProvider.get(), appTypeProvider.get());
  }

  public static AppServiceIntModule_ProvideOkHttpClientBuilderFactory create(
      AppServiceIntModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GatewayProvider> providerProvider, Provider<String> appVersionProvider,
      Provider<String> appTypeProvider) {
    return new AppServiceIntModule_ProvideOkHttpClientBuilderFactory(module, okHttpClientProvider, providerProvider, appVersionProvider, appTypeProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(AppServiceIntModule module,
      OkHttpClient okHttpClient, GatewayProvider provider, String appVersion, String appType) {
    OkHttpClient.Builder builder = module.provideOkHttpClientBuilder(okHttpClient, provider, appVersion, appType);
    // A null builder from the module raises NullPointerException here instead of reaching the code
    // that would build a client from it.
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
