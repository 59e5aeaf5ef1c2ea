package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

import ri.a_2;

/**
 * Builds UserSelectedBaseStoreContentFeedUpdates on top of a BaseStoreContentFeedUpdates, so each
 * get() also triggers that provider and whatever it builds.
 */
public final class UserSelectedBaseStoreContentFeedUpdates_Factory implements a_2 {
  private final a_2 baseStoreContentFeedUpdatesProvider;

  private final a_2 appPreferencesProvider;

  public UserSelectedBaseStoreContentFeedUpdates_Factory(
      a_2 baseStoreContentFeedUpdatesProvider,
      a_2 appPreferencesProvider) {
    this.baseStoreContentFeedUpdatesProvider = baseStoreContentFeedUpdatesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserSelectedBaseStoreContentFeedUpdates get() {
    // Base feed updates are resolved before preferences; if either provider throws, no instance is
    // created.
    return newInstance((BaseStoreContentFeedUpdates) baseStoreContentFeedUpdatesProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static UserSelectedBaseStoreContentFeedUpdates_Factory create(
      a_2 baseStoreContentFeedUpdatesProvider,
      a_2 appPreferencesProvider) {
    return new UserSelectedBaseStoreContentFeedUpdates_Factory(baseStoreContentFeedUpdatesProvider, appPreferencesProvider);
  }

  /**
   * Keep the parameter order in step with the constructor, since both arguments are passed through
   * positionally.
   */
  public static UserSelectedBaseStoreContentFeedUpdates newInstance(
      BaseStoreContentFeedUpdates baseStoreContentFeedUpdates, AppPreferences appPreferences) {
    return new UserSelectedBaseStoreContentFeedUpdates(baseStoreContentFeedUpdates, appPreferences);
  }
}
