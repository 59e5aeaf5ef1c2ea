/*
 * Builds the list of GatewayConfig for Dagger by taking a ScayleMockConfig from its provider and
 * passing it to CharybdisModule.provideGatewayConfigs. List<GatewayConfig> is the input type of
 * CharybdisModule_ProvideConfigFinderFactory and GatewayConfigFinderImpl_Factory. Each get call
 * repeats the module call.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig;
import com.galvelix.library.scayle.models.ScayleMockConfig;

import java.util.List;

import dagger.internal.Preconditions;

public final class CharybdisModule_ProvideGatewayConfigsFactory implements Factory<List<GatewayConfig>> {
  private final CharybdisModule module;

  private final Provider<ScayleMockConfig> mockConfigProvider;

  public CharybdisModule_ProvideGatewayConfigsFactory(CharybdisModule module,
      Provider<ScayleMockConfig> mockConfigProvider) {
    this.module = module;
    this.mockConfigProvider = mockConfigProvider;
  }

  @Override
  public List<GatewayConfig> get() {
    return provideGatewayConfigs(module, mockConfigProvider.get());
  }

  public static CharybdisModule_ProvideGatewayConfigsFactory create(CharybdisModule module,
      Provider<ScayleMockConfig> mockConfigProvider) {
    return new CharybdisModule_ProvideGatewayConfigsFactory(module, mockConfigProvider);
  }

  public static List<GatewayConfig> provideGatewayConfigs(CharybdisModule module,
      ScayleMockConfig mockConfig) {
    List<GatewayConfig> configs = module.provideGatewayConfigs(mockConfig);
    // Only the returned list is checked for null. An empty list passes, and its elements are not
    // inspected.
    Preconditions.checkNotNull(configs);
    return configs;
  }
}
