/*
 * Builds the GatewayProvider by pulling a GatewayConfigFinder and a TokenStore from their
 * providers and passing both to CharybdisModule.provideUrlProvider. Its output type is the
 * GatewayProvider that both OkHttpClient.Builder factories take as input. Its finder input is the
 * type CharybdisModule_ProvideConfigFinderFactory produces. Nothing is held between get calls.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.utils.TokenStore;

import dagger.internal.Preconditions;

public final class CharybdisModule_ProvideUrlProviderFactory implements Factory<GatewayProvider> {
  private final CharybdisModule module;

  private final Provider<GatewayConfigFinder> finderProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public CharybdisModule_ProvideUrlProviderFactory(CharybdisModule module,
      Provider<GatewayConfigFinder> finderProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.finderProvider = finderProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public GatewayProvider get() {
    return provideUrlProvider(module, finderProvider.get(), tokenStoreProvider.get());
  }

  public static CharybdisModule_ProvideUrlProviderFactory create(CharybdisModule module,
      Provider<GatewayConfigFinder> finderProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new CharybdisModule_ProvideUrlProviderFactory(module, finderProvider, tokenStoreProvider);
  }

  public static GatewayProvider provideUrlProvider(CharybdisModule module,
      GatewayConfigFinder finder, TokenStore tokenStore) {
    GatewayProvider provider = module.provideUrlProvider(finder, tokenStore);
    // A null result from the module throws NullPointerException here rather than inside a binding
    // that depends on it.
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
