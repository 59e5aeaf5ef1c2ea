package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import ri.a_2;

/**
 * Wraps a single FeedPageContentUpdates dependency; every get() yields a fresh
 * CategoryContentFeedUpdates.
 */
public final class CategoryContentFeedUpdates_Factory implements a_2 {
  private final a_2 feedPageContentUpdatesProvider;

  public CategoryContentFeedUpdates_Factory(
      a_2 feedPageContentUpdatesProvider) {
    this.feedPageContentUpdatesProvider = feedPageContentUpdatesProvider;
  }

  @Override
  public CategoryContentFeedUpdates get() {
    // The cast ties feedPageContentUpdatesProvider to FeedPageContentUpdates; a mismatched binding
    // fails only when get() runs.
    return newInstance((FeedPageContentUpdates) feedPageContentUpdatesProvider.get());
  }

  public static CategoryContentFeedUpdates_Factory create(
      a_2 feedPageContentUpdatesProvider) {
    return new CategoryContentFeedUpdates_Factory(feedPageContentUpdatesProvider);
  }

  public static CategoryContentFeedUpdates newInstance(
      FeedPageContentUpdates feedPageContentUpdates) {
    return new CategoryContentFeedUpdates(feedPageContentUpdates);
  }
}
