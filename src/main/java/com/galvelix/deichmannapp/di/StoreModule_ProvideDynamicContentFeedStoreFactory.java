/*
 * Exposes a ContentfulDynamicContentFeedStore as the DynamicContentFeedStore type through
 * StoreModule.INSTANCE.provideDynamicContentFeedStore. Each get() asks its provider for the
 * Contentful store again and passes it to the static provide method. That method rejects a null
 * result, so every injected DynamicContentFeedStore has passed the same check. Sharing of the
 * store depends on the provider's scope, since this factory keeps no reference to the result.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.contentful.data.source.ContentfulDynamicContentFeedStore;
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class StoreModule_ProvideDynamicContentFeedStoreFactory implements Factory {
  /**
   * Raw provider whose value get() casts to ContentfulDynamicContentFeedStore; any other bound
   * type throws a ClassCastException at that cast.
   */
  private final dagger.internal.Provider contentfulDynamicContentFeedStoreProvider;

  public StoreModule_ProvideDynamicContentFeedStoreFactory(
      dagger.internal.Provider contentfulDynamicContentFeedStoreProvider) {
    this.contentfulDynamicContentFeedStoreProvider = contentfulDynamicContentFeedStoreProvider;
  }

  public static StoreModule_ProvideDynamicContentFeedStoreFactory create(
      Provider providerSource) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider so both create overloads
    // lead to the same constructor.
    return new StoreModule_ProvideDynamicContentFeedStoreFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideDynamicContentFeedStoreFactory create(
      dagger.internal.Provider contentfulDynamicContentFeedStoreProvider) {
    return new StoreModule_ProvideDynamicContentFeedStoreFactory(contentfulDynamicContentFeedStoreProvider);
  }

  public static DynamicContentFeedStore provideDynamicContentFeedStore(ContentfulDynamicContentFeedStore contentfulDynamicContentFeedStore) {
    DynamicContentFeedStore feedStore = StoreModule.INSTANCE.provideDynamicContentFeedStore(contentfulDynamicContentFeedStore);
    // A null from the module becomes a NullPointerException here, at provision time.
    Preconditions.checkNotNull(feedStore);
    return feedStore;
  }

  @Override
  public DynamicContentFeedStore get() {
    // The provider is queried anew on each call, and the result is passed straight through without
    // caching.
    return provideDynamicContentFeedStore((ContentfulDynamicContentFeedStore) this.contentfulDynamicContentFeedStoreProvider.get());
  }
}
