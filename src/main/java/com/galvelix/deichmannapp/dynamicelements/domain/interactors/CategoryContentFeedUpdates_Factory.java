/*
 * Builds CategoryContentFeedUpdates around one FeedPageContentUpdates, taken from the stored
 * provider each time get() runs. The constructor and create() only keep the provider; newInstance
 * accepts a resolved dependency directly.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryContentFeedUpdates_Factory implements Factory<CategoryContentFeedUpdates> {
  private final Provider feedPageContentUpdatesProvider;

  public CategoryContentFeedUpdates_Factory(
      Provider feedPageContentUpdatesProvider) {
    this.feedPageContentUpdatesProvider = feedPageContentUpdatesProvider;
  }

  @Override
  public CategoryContentFeedUpdates get() {
    // Every call yields a new object; whether the inner dependency is shared is up to the provider
    // passed in.
    return newInstance((FeedPageContentUpdates) feedPageContentUpdatesProvider.get());
  }

  public static CategoryContentFeedUpdates_Factory create(
      Provider feedPageContentUpdatesProvider) {
    return new CategoryContentFeedUpdates_Factory(feedPageContentUpdatesProvider);
  }

  public static CategoryContentFeedUpdates newInstance(
      FeedPageContentUpdates feedPageContentUpdates) {
    return new CategoryContentFeedUpdates(feedPageContentUpdates);
  }
}
