/*
 * Builds CharybdisImpl objects from five dependencies: Preferences, a GatewayProvider, a
 * CharybdisAPI, an AppServiceINTAPI and a TokenStore. get() resolves each Provider in that order
 * and passes the results to the static newInstance, which calls the constructor directly with no
 * null check. The constructor and create() take the Providers in the same order that newInstance
 * takes the values.
 */
package com.galvelix.library.scayle.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.appServiceInt.AppServiceINTAPI;
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI;
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;
import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;

public final class CharybdisImpl_Factory implements Factory<CharybdisImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<GatewayProvider> providerProvider;

  private final Provider<CharybdisAPI> charybdisAPIProvider;

  private final Provider<AppServiceINTAPI> appServiceIntAPIProvider;

  /**
   * Preferences can reach this factory by two routes: directly through preferencesProvider, and
   * inside the TokenStore when that comes from AppModule_ProvideTokenStoreFactory. Whether both
   * routes lead to one Preferences object depends on how those Providers are wired.
   */
  private final Provider<TokenStore> tokenStoreProvider;

  public CharybdisImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<GatewayProvider> providerProvider,
      Provider<CharybdisAPI> charybdisAPIProvider,
      Provider<AppServiceINTAPI> appServiceIntAPIProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.charybdisAPIProvider = charybdisAPIProvider;
    this.appServiceIntAPIProvider = appServiceIntAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public CharybdisImpl get() {
    return newInstance(preferencesProvider.get(), providerProvider.get(), charybdisAPIProvider.get(), appServiceIntAPIProvider.get(), tokenStoreProvider.get());
  }

  public static CharybdisImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<GatewayProvider> providerProvider,
      Provider<CharybdisAPI> charybdisAPIProvider,
      Provider<AppServiceINTAPI> appServiceIntAPIProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new CharybdisImpl_Factory(preferencesProvider, providerProvider, charybdisAPIProvider, appServiceIntAPIProvider, tokenStoreProvider);
  }

  public static CharybdisImpl newInstance(Preferences preferences, GatewayProvider provider,
      CharybdisAPI charybdisAPI, AppServiceINTAPI appServiceIntAPI, TokenStore tokenStore) {
    return new CharybdisImpl(preferences, provider, charybdisAPI, appServiceIntAPI, tokenStore);
  }
}
