/*
 * Builds UserGatewayConfigFinderImpl objects directly through the constructor from the
 * Acronym-keyed map of GatewayConfig.User lists. Unlike UserModule_ProvideConfigFinderFactory, no
 * module method sits in between and newInstance does no null check, so a null map from
 * configsProvider reaches the constructor unchanged. Each get() asks the Provider for the map
 * again and returns a new finder.
 */
package com.galvelix.library.hybris.user.internal.http;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;

import java.util.HashMap;
import java.util.List;

public final class UserGatewayConfigFinderImpl_Factory implements Factory<UserGatewayConfigFinderImpl> {
  private final Provider<HashMap<Acronym, List<GatewayConfig.User>>> configsProvider;

  public UserGatewayConfigFinderImpl_Factory(
      Provider<HashMap<Acronym, List<GatewayConfig.User>>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public UserGatewayConfigFinderImpl get() {
    return newInstance(configsProvider.get());
  }

  public static UserGatewayConfigFinderImpl_Factory create(
      Provider<HashMap<Acronym, List<GatewayConfig.User>>> configsProvider) {
    return new UserGatewayConfigFinderImpl_Factory(configsProvider);
  }

  public static UserGatewayConfigFinderImpl newInstance(HashMap<Acronym, List<GatewayConfig.User>> configs) {
    return new UserGatewayConfigFinderImpl(configs);
  }
}
