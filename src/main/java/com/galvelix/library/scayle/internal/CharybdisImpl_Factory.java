package com.galvelix.library.scayle.internal;

import providers.ProviderSource;

import factories.Factory;

import com.galvelix.library.scayle.internal.appServiceInt.AppServiceINTAPI;
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI;
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;
import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;

/**
 * Builds CharybdisImpl from five providers. A new instance is created on each get() call, unless
 * the provider sources are scoped so that they share values.
 */
public final class CharybdisImpl_Factory implements Factory<CharybdisImpl> {
  private final ProviderSource<Preferences> preferencesProvider;

  private final ProviderSource<GatewayProvider> providerProvider;

  private final ProviderSource<CharybdisAPI> charybdisAPIProvider;

  private final ProviderSource<AppServiceINTAPI> appServiceIntAPIProvider;

  private final ProviderSource<TokenStore> tokenStoreProvider;

  public CharybdisImpl_Factory(ProviderSource<Preferences> preferencesProvider,
      ProviderSource<GatewayProvider> providerProvider,
      ProviderSource<CharybdisAPI> charybdisAPIProvider,
      ProviderSource<AppServiceINTAPI> appServiceIntAPIProvider,
      ProviderSource<TokenStore> tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.charybdisAPIProvider = charybdisAPIProvider;
    this.appServiceIntAPIProvider = appServiceIntAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public CharybdisImpl get() {
    // Each provider's get() is called once per construction, in constructor-parameter order. The
    // types here are distinct, so the compiler catches any reordering.
    return newInstance(preferencesProvider.get(), providerProvider.get(), charybdisAPIProvider.get(), appServiceIntAPIProvider.get(), tokenStoreProvider.get());
  }

  public static CharybdisImpl_Factory create(ProviderSource<Preferences> preferencesProvider,
      ProviderSource<GatewayProvider> providerProvider,
      ProviderSource<CharybdisAPI> charybdisAPIProvider,
      ProviderSource<AppServiceINTAPI> appServiceIntAPIProvider,
      ProviderSource<TokenStore> tokenStoreProvider) {
    return new CharybdisImpl_Factory(preferencesProvider, providerProvider, charybdisAPIProvider, appServiceIntAPIProvider, tokenStoreProvider);
  }

  /**
   * Direct construction from plain values. No null check is applied to any argument.
   */
  public static CharybdisImpl newInstance(Preferences preferences, GatewayProvider provider,
      CharybdisAPI charybdisAPI, AppServiceINTAPI appServiceIntAPI, TokenStore tokenStore) {
    return new CharybdisImpl(preferences, provider, charybdisAPI, appServiceIntAPI, tokenStore);
  }
}
