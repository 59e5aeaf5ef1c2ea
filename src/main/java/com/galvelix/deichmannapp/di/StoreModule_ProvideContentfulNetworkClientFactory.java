/*
 * Exposes a ContentfulSDKNetworkClient as the ContentfulNetworkClient type through
 * StoreModule.INSTANCE.provideContentfulNetworkClient. Each get() pulls the SDK client from its
 * provider and passes it to the static provide method, which checks the result for null. Whether
 * callers share one client depends on how that provider is scoped, since this factory keeps no
 * instance of its own.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient;
import com.galvelix.deichmannapp.contentful.data.source.ContentfulSDKNetworkClient;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class StoreModule_ProvideContentfulNetworkClientFactory implements Factory {
  /**
   * Raw provider; get() casts its value to ContentfulSDKNetworkClient, and a different type throws
   * a ClassCastException.
   */
  private final dagger.internal.Provider contentfulSDKNetworkClientProvider;

  public StoreModule_ProvideContentfulNetworkClientFactory(
      dagger.internal.Provider contentfulSDKNetworkClientProvider) {
    this.contentfulSDKNetworkClientProvider = contentfulSDKNetworkClientProvider;
  }

  public static StoreModule_ProvideContentfulNetworkClientFactory create(
      Provider providerSource) {
    // The javax.inject.Provider is wrapped with Providers.asDaggerProvider, so this overload
    // behaves the same as the one taking Dagger's Provider.
    return new StoreModule_ProvideContentfulNetworkClientFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideContentfulNetworkClientFactory create(
      dagger.internal.Provider contentfulSDKNetworkClientProvider) {
    return new StoreModule_ProvideContentfulNetworkClientFactory(contentfulSDKNetworkClientProvider);
  }

  public static ContentfulNetworkClient provideContentfulNetworkClient(ContentfulSDKNetworkClient contentfulSDKNetworkClient) {
    ContentfulNetworkClient networkClient = StoreModule.INSTANCE.provideContentfulNetworkClient(contentfulSDKNetworkClient);
    // A null result from the module throws a NullPointerException here instead of being injected.
    Preconditions.checkNotNull(networkClient);
    return networkClient;
  }

  @Override
  public ContentfulNetworkClient get() {
    // A new provider lookup happens on every call. An unscoped binding therefore produces a new
    // SDK client each time.
    return provideContentfulNetworkClient((ContentfulSDKNetworkClient) this.contentfulSDKNetworkClientProvider.get());
  }
}
