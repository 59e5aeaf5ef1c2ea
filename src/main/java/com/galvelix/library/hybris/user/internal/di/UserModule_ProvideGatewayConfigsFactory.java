/*
 * Supplies the gateway config map, keyed by Acronym with a list of GatewayConfig.User per key, by
 * passing a HybrisMockConfig to UserModule.provideGatewayConfigs. get() resolves the mock config
 * afresh on each call, and the static provideGatewayConfigs refuses a null map. Its output type is
 * the input type of UserModule_ProvideConfigFinderFactory and UserGatewayConfigFinderImpl_Factory.
 */
package com.galvelix.library.hybris.user.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;
import com.galvelix.library.hybris.models.HybrisMockConfig;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

public final class UserModule_ProvideGatewayConfigsFactory implements Factory<HashMap<Acronym, List<GatewayConfig.User>>> {
  private final UserModule module;

  private final Provider<HybrisMockConfig> mockConfigProvider;

  public UserModule_ProvideGatewayConfigsFactory(UserModule module,
      Provider<HybrisMockConfig> mockConfigProvider) {
    this.module = module;
    this.mockConfigProvider = mockConfigProvider;
  }

  @Override
  public HashMap<Acronym, List<GatewayConfig.User>> get() {
    return provideGatewayConfigs(module, mockConfigProvider.get());
  }

  public static UserModule_ProvideGatewayConfigsFactory create(UserModule module,
      Provider<HybrisMockConfig> mockConfigProvider) {
    return new UserModule_ProvideGatewayConfigsFactory(module, mockConfigProvider);
  }

  public static HashMap<Acronym, List<GatewayConfig.User>> provideGatewayConfigs(UserModule instance,
      HybrisMockConfig mockConfig) {
    HashMap<Acronym, List<GatewayConfig.User>> configs = instance.provideGatewayConfigs(mockConfig);
    // An empty map passes this check; only null is refused.
    Preconditions.checkNotNull(configs);
    return configs;
  }
}
