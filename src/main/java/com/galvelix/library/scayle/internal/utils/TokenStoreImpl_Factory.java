/*
 * Creates a TokenStoreImpl on top of Preferences fetched from a provider.
 */
package com.galvelix.library.scayle.internal.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenStoreImpl_Factory implements Factory {
  private final Provider preferencesProvider;

  public TokenStoreImpl_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenStoreImpl get() {
    // Builds a new store per call; DaggerConnectorComponent's memoized token store provider is
    // what keeps one per component there.
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static TokenStoreImpl_Factory create(Provider preferencesProvider) {
    return new TokenStoreImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already have a Preferences object.
   */
  public static TokenStoreImpl newInstance(Preferences preferences) {
    return new TokenStoreImpl(preferences);
  }
}
