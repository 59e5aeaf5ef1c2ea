/*
 * Builds an OkHttpClient.Builder for Dagger by passing an OkHttpClient, a GatewayProvider, app
 * version and app type strings, and a debug flag to CharybdisModule.provideOkHttpClientBuilder. It
 * differs from the appServiceInt counterpart only by that extra flag. Each get call pulls every
 * dependency again and calls the module again. The static methods offer construction and the
 * module call without a Provider.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CharybdisModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final CharybdisModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GatewayProvider> providerProvider;

  /**
   * Both string providers have type Provider<String>, so a swapped pair still compiles. Everything
   * relies on version coming before type in the constructor and create argument order.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> appTypeProvider;

  private final Provider<Boolean> isDebugProvider;

  public CharybdisModule_ProvideOkHttpClientBuilderFactory(CharybdisModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GatewayProvider> providerProvider, Provider<String> appVersionProvider,
      Provider<String> appTypeProvider, Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.providerProvider = providerProvider;
    this.appVersionProvider = appVersionProvider;
    this.appTypeProvider = appTypeProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // isDebugProvider yields a Boolean that is unboxed into the boolean parameter. A null from
    // that provider therefore throws NullPointerException before the module is called.
    return provideOkHttpClientBuilder(module, okHttpClientProvider.get(), providerProvider.get(), appVersionProvider.get(), appTypeProvider.get(), isDebugProvider.get());
  }

  public static CharybdisModule_ProvideOkHttpClientBuilderFactory create(CharybdisModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GatewayProvider> providerProvider, Provider<String> appVersionProvider,
      Provider<String> appTypeProvider, Provider<Boolean> isDebugProvider) {
    return new CharybdisModule_ProvideOkHttpClientBuilderFactory(module, okHttpClientProvider, providerProvider, appVersionProvider, appTypeProvider, isDebugProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(CharybdisModule module,
      OkHttpClient okHttpClient, GatewayProvider provider, String appVersion, String appType,
      boolean isDebug) {
    OkHttpClient.Builder builder = module.provideOkHttpClientBuilder(okHttpClient, provider, appVersion, appType, isDebug);
    Preconditions.checkNotNull(builder);
    // A null builder from the module fails here with NullPointerException instead of being handed
    // on.
    return builder;
  }
}
