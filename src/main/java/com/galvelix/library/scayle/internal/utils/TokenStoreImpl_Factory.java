package com.galvelix.library.scayle.internal.utils;

import providers.ProviderSource;

import factories.Factory;

public final class TokenStoreImpl_Factory implements Factory {
  private final ProviderSource preferencesProvider;

  public TokenStoreImpl_Factory(ProviderSource preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenStoreImpl get() {
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static TokenStoreImpl_Factory create(ProviderSource preferencesProvider) {
    return new TokenStoreImpl_Factory(preferencesProvider);
  }

  public static TokenStoreImpl newInstance(Preferences preferences) {
    return new TokenStoreImpl(preferences);
  }
}
