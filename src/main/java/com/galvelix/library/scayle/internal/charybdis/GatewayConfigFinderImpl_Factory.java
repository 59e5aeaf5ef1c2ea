/*
 * Creates a GatewayConfigFinderImpl directly through its constructor, with no module involved,
 * passing the GatewayConfig list taken from configsProvider. Each get call fetches the list again
 * and constructs a new finder.
 */
package com.galvelix.library.scayle.internal.charybdis;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig;

import java.util.List;

public final class GatewayConfigFinderImpl_Factory implements Factory<GatewayConfigFinderImpl> {
  private final Provider<List<GatewayConfig>> configsProvider;

  public GatewayConfigFinderImpl_Factory(Provider<List<GatewayConfig>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public GatewayConfigFinderImpl get() {
    return newInstance(configsProvider.get());
  }

  public static GatewayConfigFinderImpl_Factory create(
      Provider<List<GatewayConfig>> configsProvider) {
    return new GatewayConfigFinderImpl_Factory(configsProvider);
  }

  /**
   * No null check follows, since a constructor call never returns null. A null list is handed to
   * the constructor unchanged.
   */
  public static GatewayConfigFinderImpl newInstance(List<GatewayConfig> configs) {
    return new GatewayConfigFinderImpl(configs);
  }
}
