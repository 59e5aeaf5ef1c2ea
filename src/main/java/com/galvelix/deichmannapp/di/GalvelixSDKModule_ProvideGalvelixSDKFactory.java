/*
 * Feeds a Context and an OkHttpClient, pulled from their providers, into GalvelixSDKModule's
 * shared INSTANCE to obtain the GalvelixSDK used elsewhere in the graph. Both create overloads end
 * in the one constructor; the javax.inject form first wraps each provider with
 * Providers.asDaggerProvider. The static provideGalvelixSDK holds the module call and the null
 * check, so direct callers and get() behave alike.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.sdk.GalvelixSDK;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import okhttp3.OkHttpClient;

/**
 * Builds the GalvelixSDK from the context and the OkHttpClient on each get(), without caching.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalvelixSDKModule_ProvideGalvelixSDKFactory implements Factory<GalvelixSDK> {
  private final dagger.internal.Provider<Context> contextProvider;

  // Supplies the HTTP client handed to the SDK; which client that is depends on the binding behind
  // this provider.
  private final dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

  public GalvelixSDKModule_ProvideGalvelixSDKFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GalvelixSDK get() {
    return provideGalvelixSDK(contextProvider.get(), okHttpClientProvider.get());
  }

  public static GalvelixSDKModule_ProvideGalvelixSDKFactory create(
      dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
    return new GalvelixSDKModule_ProvideGalvelixSDKFactory(contextProvider, okHttpClientProvider);
  }

  public static GalvelixSDKModule_ProvideGalvelixSDKFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new GalvelixSDKModule_ProvideGalvelixSDKFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static GalvelixSDK provideGalvelixSDK(Context context, OkHttpClient okHttpClient) {
    GalvelixSDK sdk = GalvelixSDKModule.INSTANCE.provideGalvelixSDK(context, okHttpClient);
    // Throws NullPointerException if the module returns no SDK.
    Preconditions.checkNotNullFromProvides(sdk);
    return sdk;
  }
}
