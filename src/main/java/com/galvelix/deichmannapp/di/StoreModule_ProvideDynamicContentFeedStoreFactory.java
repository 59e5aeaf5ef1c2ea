package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.contentful.data.source.ContentfulDynamicContentFeedStore;
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Exposes a ContentfulDynamicContentFeedStore as the DynamicContentFeedStore type through
 * StoreModule. Nothing is cached; each get() asks the feed store provider again, so sharing
 * depends on how that provider is scoped.
 */
public final class StoreModule_ProvideDynamicContentFeedStoreFactory implements Factory {
  private final Provider2 contentfulDynamicContentFeedStoreProvider;

  public StoreModule_ProvideDynamicContentFeedStoreFactory(
      Provider2 contentfulDynamicContentFeedStoreProvider) {
    this.contentfulDynamicContentFeedStoreProvider = contentfulDynamicContentFeedStoreProvider;
  }

  public static StoreModule_ProvideDynamicContentFeedStoreFactory create(
      ProviderSource providerSource) {
    return new StoreModule_ProvideDynamicContentFeedStoreFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static StoreModule_ProvideDynamicContentFeedStoreFactory create(
      Provider2 contentfulDynamicContentFeedStoreProvider) {
    return new StoreModule_ProvideDynamicContentFeedStoreFactory(contentfulDynamicContentFeedStoreProvider);
  }

  public static DynamicContentFeedStore provideDynamicContentFeedStore(ContentfulDynamicContentFeedStore contentfulDynamicContentFeedStore) {
    DynamicContentFeedStore feedStore = StoreModule.INSTANCE.provideDynamicContentFeedStore(contentfulDynamicContentFeedStore);
    // A null feed store from the module fails here instead of surfacing later at first use.
    Preconditions.checkNotNull(feedStore);
    return feedStore;
  }

  @Override
  public DynamicContentFeedStore get() {
    // The provider must yield a ContentfulDynamicContentFeedStore, or this cast throws a
    // ClassCastException.
    return provideDynamicContentFeedStore((ContentfulDynamicContentFeedStore) this.contentfulDynamicContentFeedStoreProvider.get());
  }
}
