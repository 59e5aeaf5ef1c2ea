/*
 * Builds BaseStoreContentFeedUpdates from a DynamicContentFeedStore and FeatureFlags. The
 * constructor and create() only store the two providers, so neither dependency is resolved until
 * get() runs. newInstance takes ready objects and serves callers that have resolved them already.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseStoreContentFeedUpdates_Factory implements Factory<BaseStoreContentFeedUpdates> {
  private final Provider dynamicContentFeedStoreProvider;

  private final Provider featureFlagsProvider;

  public BaseStoreContentFeedUpdates_Factory(
      Provider dynamicContentFeedStoreProvider,
      Provider featureFlagsProvider) {
    this.dynamicContentFeedStoreProvider = dynamicContentFeedStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BaseStoreContentFeedUpdates get() {
    // Each call reads both providers, store first and flags second, and builds a new instance; a
    // raw provider yielding another type fails with ClassCastException here.
    return newInstance((DynamicContentFeedStore) dynamicContentFeedStoreProvider.get(), (FeatureFlags) featureFlagsProvider.get());
  }

  public static BaseStoreContentFeedUpdates_Factory create(
      Provider dynamicContentFeedStoreProvider,
      Provider featureFlagsProvider) {
    return new BaseStoreContentFeedUpdates_Factory(dynamicContentFeedStoreProvider, featureFlagsProvider);
  }

  public static BaseStoreContentFeedUpdates newInstance(
      DynamicContentFeedStore dynamicContentFeedStore, FeatureFlags featureFlags) {
    return new BaseStoreContentFeedUpdates(dynamicContentFeedStore, featureFlags);
  }
}
