package com.galvelix.library.scayle.internal.charybdis;

import inject.ProviderSource;

import factory.Factory;

import com.galvelix.library.scayle.internal.utils.TokenStore;

/**
 * Builds GatewayProviderImpl directly from the finder and token store through its constructor.
 */
public final class GatewayProviderImpl_Factory implements Factory<GatewayProviderImpl> {
  private final ProviderSource<GatewayConfigFinder> finderProvider;

  private final ProviderSource<TokenStore> tokenStoreProvider;

  public GatewayProviderImpl_Factory(ProviderSource<GatewayConfigFinder> finderProvider,
      ProviderSource<TokenStore> tokenStoreProvider) {
    this.finderProvider = finderProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public GatewayProviderImpl get() {
    // A new instance is created per call; there is no null check on the result, since a
    // constructor cannot return null.
    return newInstance(finderProvider.get(), tokenStoreProvider.get());
  }

  public static GatewayProviderImpl_Factory create(
      ProviderSource<GatewayConfigFinder> finderProvider,
      ProviderSource<TokenStore> tokenStoreProvider) {
    return new GatewayProviderImpl_Factory(finderProvider, tokenStoreProvider);
  }

  /**
   * Argument order matches the constructor: finder first, then token store.
   */
  public static GatewayProviderImpl newInstance(GatewayConfigFinder finder,
      TokenStore tokenStore) {
    return new GatewayProviderImpl(finder, tokenStore);
  }
}
