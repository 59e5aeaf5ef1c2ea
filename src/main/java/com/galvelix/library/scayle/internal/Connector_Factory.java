/*
 * Builds Connector for Dagger from five providers: Preferences, a GatewayProvider, CharybdisAPI,
 * AppServiceIntAPI and a TokenStore. get() asks each provider once, in that order, and hands the
 * results to newInstance, which calls the Connector constructor. create() only wraps the providers
 * in a new factory. Nothing but the providers is kept between calls, so every get() builds a
 * separate Connector, even when the providers return shared objects.
 */
package com.galvelix.library.scayle.internal;

import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntAPI;
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI;
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;
import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;

import javax.inject.Provider;

public final class Connector_Factory implements Provider {
  private final Provider preferencesProvider;

  /**
   * Supplies the GatewayProvider that get() passes as Connector's provider argument.
   */
  private final Provider providerProvider;

  private final Provider charybdisAPIProvider;

  private final Provider appServiceIntAPIProvider;

  private final Provider tokenStoreProvider;

  public Connector_Factory(Provider preferencesProvider, Provider providerProvider,
      Provider charybdisAPIProvider, Provider appServiceIntAPIProvider,
      Provider tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.charybdisAPIProvider = charybdisAPIProvider;
    this.appServiceIntAPIProvider = appServiceIntAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public Connector get() {
    // The raw Provider results are cast here, so a provider returning another type fails with a
    // ClassCastException before the Connector is built.
    return newInstance((Preferences) preferencesProvider.get(), (GatewayProvider) providerProvider.get(),
        (CharybdisAPI) charybdisAPIProvider.get(), (AppServiceIntAPI) appServiceIntAPIProvider.get(),
        (TokenStore) tokenStoreProvider.get());
  }

  public static Connector_Factory create(Provider preferencesProvider,
      Provider providerProvider, Provider charybdisAPIProvider,
      Provider appServiceIntAPIProvider, Provider tokenStoreProvider) {
    return new Connector_Factory(preferencesProvider, providerProvider, charybdisAPIProvider, appServiceIntAPIProvider, tokenStoreProvider);
  }

  public static Connector newInstance(Preferences preferences, GatewayProvider provider,
      CharybdisAPI charybdisAPI, AppServiceIntAPI appServiceIntAPI, TokenStore tokenStore) {
    return new Connector(preferences, provider, charybdisAPI, appServiceIntAPI, tokenStore);
  }
}
