/*
 * Builds a GatewayConfigFinder for Dagger by pulling the list of GatewayConfig from its provider
 * and passing it to CharybdisModule.provideConfigFinder. Each get call fetches the list again and
 * calls the module again. Whether the same list or finder comes back depends on those bindings.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig;

import java.util.List;

import dagger.internal.Preconditions;

public final class CharybdisModule_ProvideConfigFinderFactory implements Factory<GatewayConfigFinder> {
  private final CharybdisModule module;

  private final Provider<List<GatewayConfig>> gatewayConfigsProvider;

  public CharybdisModule_ProvideConfigFinderFactory(CharybdisModule module,
      Provider<List<GatewayConfig>> gatewayConfigsProvider) {
    this.module = module;
    this.gatewayConfigsProvider = gatewayConfigsProvider;
  }

  @Override
  public GatewayConfigFinder get() {
    return provideConfigFinder(module, gatewayConfigsProvider.get());
  }

  public static CharybdisModule_ProvideConfigFinderFactory create(CharybdisModule module,
      Provider<List<GatewayConfig>> gatewayConfigsProvider) {
    return new CharybdisModule_ProvideConfigFinderFactory(module, gatewayConfigsProvider);
  }

  public static GatewayConfigFinder provideConfigFinder(CharybdisModule module,
      List<GatewayConfig> gatewayConfigs) {
    GatewayConfigFinder finder = module.provideConfigFinder(gatewayConfigs);
    // Only the finder is checked. The list is passed to the module without any check here, so an
    // empty or null list reaches the module as it is.
    Preconditions.checkNotNull(finder);
    return finder;
  }
}
