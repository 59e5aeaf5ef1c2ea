/*
 * Builds UserSelectedBaseStoreContentFeedUpdates from a BaseStoreContentFeedUpdates and the
 * AppPreferences. Both come from raw providers that are only read when get() runs; the constructor
 * and create() just store them. newInstance takes the two resolved objects in constructor order,
 * base feed updates first and preferences second.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSelectedBaseStoreContentFeedUpdates_Factory implements Factory<UserSelectedBaseStoreContentFeedUpdates> {
  private final Provider baseStoreContentFeedUpdatesProvider;

  private final Provider appPreferencesProvider;

  public UserSelectedBaseStoreContentFeedUpdates_Factory(
      Provider baseStoreContentFeedUpdatesProvider,
      Provider appPreferencesProvider) {
    this.baseStoreContentFeedUpdatesProvider = baseStoreContentFeedUpdatesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserSelectedBaseStoreContentFeedUpdates get() {
    // Providers are read left to right, base feed updates before preferences, and a new object is
    // built per call; a provider of the wrong type throws ClassCastException at the cast.
    return newInstance((BaseStoreContentFeedUpdates) baseStoreContentFeedUpdatesProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static UserSelectedBaseStoreContentFeedUpdates_Factory create(
      Provider baseStoreContentFeedUpdatesProvider,
      Provider appPreferencesProvider) {
    return new UserSelectedBaseStoreContentFeedUpdates_Factory(baseStoreContentFeedUpdatesProvider, appPreferencesProvider);
  }

  public static UserSelectedBaseStoreContentFeedUpdates newInstance(
      BaseStoreContentFeedUpdates baseStoreContentFeedUpdates, AppPreferences appPreferences) {
    return new UserSelectedBaseStoreContentFeedUpdates(baseStoreContentFeedUpdates, appPreferences);
  }
}
