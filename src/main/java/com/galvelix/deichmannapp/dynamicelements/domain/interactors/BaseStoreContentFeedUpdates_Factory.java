package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore;

import ri.a_2;

/**
 * Creates a new BaseStoreContentFeedUpdates on every get(), pulling both dependencies from their
 * providers at that moment.
 */
public final class BaseStoreContentFeedUpdates_Factory implements a_2 {
  private final a_2 dynamicContentFeedStoreProvider;

  private final a_2 featureFlagsProvider;

  public BaseStoreContentFeedUpdates_Factory(
      a_2 dynamicContentFeedStoreProvider,
      a_2 featureFlagsProvider) {
    this.dynamicContentFeedStoreProvider = dynamicContentFeedStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BaseStoreContentFeedUpdates get() {
    // Arguments are resolved in declaration order, store first and feature flags second; each cast
    // fails with ClassCastException if a provider yields another type.
    return newInstance((DynamicContentFeedStore) dynamicContentFeedStoreProvider.get(), (FeatureFlags) featureFlagsProvider.get());
  }

  public static BaseStoreContentFeedUpdates_Factory create(
      a_2 dynamicContentFeedStoreProvider,
      a_2 featureFlagsProvider) {
    return new BaseStoreContentFeedUpdates_Factory(dynamicContentFeedStoreProvider, featureFlagsProvider);
  }

  /**
   * Plain constructor call, usable where both dependencies are already at hand.
   */
  public static BaseStoreContentFeedUpdates newInstance(
      DynamicContentFeedStore dynamicContentFeedStore, FeatureFlags featureFlags) {
    return new BaseStoreContentFeedUpdates(dynamicContentFeedStore, featureFlags);
  }
}
