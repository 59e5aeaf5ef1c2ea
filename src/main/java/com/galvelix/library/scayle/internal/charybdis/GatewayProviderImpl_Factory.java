/*
 * Creates a GatewayProviderImpl directly through its constructor, with no module, from a
 * GatewayConfigFinder and a TokenStore taken from their providers. Each get call fetches both
 * again and returns a new instance, and nothing is held between calls.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.utils.TokenStore;

public final class GatewayProviderImpl_Factory implements Factory<GatewayProviderImpl> {
  private final Provider<GatewayConfigFinder> finderProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public GatewayProviderImpl_Factory(Provider<GatewayConfigFinder> finderProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.finderProvider = finderProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public GatewayProviderImpl get() {
    // The finder is requested before the token store, as Java evaluates arguments left to right.
    return newInstance(finderProvider.get(), tokenStoreProvider.get());
  }

  public static GatewayProviderImpl_Factory create(
      Provider<GatewayConfigFinder> finderProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new GatewayProviderImpl_Factory(finderProvider, tokenStoreProvider);
  }

  public static GatewayProviderImpl newInstance(GatewayConfigFinder finder,
      TokenStore tokenStore) {
    return new GatewayProviderImpl(finder, tokenStore);
  }
}
