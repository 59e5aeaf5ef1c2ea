package com.galvelix.library.scayle.internal;

import com.galvelix.library.scayle.internal.appServiceInt.AppServiceIntAPI;
import com.galvelix.library.scayle.internal.charybdis.CharybdisAPI;
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider;
import com.galvelix.library.scayle.internal.utils.Preferences;
import com.galvelix.library.scayle.internal.utils.TokenStore;

import ei.a_2;

/**
 * Holds five providers and resolves none until get is called, so constructing the factory triggers
 * no dependency creation.
 */
public final class Connector_Factory implements a_2 {
  private final a_2 preferencesProvider;

  private final a_2 providerProvider;

  private final a_2 charybdisAPIProvider;

  private final a_2 appServiceIntAPIProvider;

  private final a_2 tokenStoreProvider;

  public Connector_Factory(a_2 preferencesProvider, a_2 providerProvider,
      a_2 charybdisAPIProvider, a_2 appServiceIntAPIProvider,
      a_2 tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.charybdisAPIProvider = charybdisAPIProvider;
    this.appServiceIntAPIProvider = appServiceIntAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public Connector get() {
    // All five providers are resolved on every call, producing a new Connector each time; a shared
    // token store or preferences instance only results if those providers are scoped.
    return newInstance((Preferences) preferencesProvider.get(), (GatewayProvider) providerProvider.get(),
        (CharybdisAPI) charybdisAPIProvider.get(), (AppServiceIntAPI) appServiceIntAPIProvider.get(),
        (TokenStore) tokenStoreProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor; swapping two same-typed
   * provider arguments would compile yet fail with a cast error when get runs.
   */
  public static Connector_Factory create(a_2 preferencesProvider,
      a_2 providerProvider, a_2 charybdisAPIProvider,
      a_2 appServiceIntAPIProvider, a_2 tokenStoreProvider) {
    return new Connector_Factory(preferencesProvider, providerProvider, charybdisAPIProvider, appServiceIntAPIProvider, tokenStoreProvider);
  }

  /**
   * Constructor argument order is preferences, gateway provider, Charybdis API, app service API,
   * token store.
   */
  public static Connector newInstance(Preferences preferences, GatewayProvider provider,
      CharybdisAPI charybdisAPI, AppServiceIntAPI appServiceIntAPI, TokenStore tokenStore) {
    return new Connector(preferences, provider, charybdisAPI, appServiceIntAPI, tokenStore);
  }
}
