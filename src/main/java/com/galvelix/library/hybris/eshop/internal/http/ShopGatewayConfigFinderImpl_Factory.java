/*
 * Builds ShopGatewayConfigFinderImpl objects for dependency injection. get() takes the map of
 * acronym to shop gateway config lists from the held provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.galvelix.library.hybris.eshop.internal.http;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;

import java.util.HashMap;
import java.util.List;

public final class ShopGatewayConfigFinderImpl_Factory implements Factory<ShopGatewayConfigFinderImpl> {
  private final Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> configsProvider;

  public ShopGatewayConfigFinderImpl_Factory(
      Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public ShopGatewayConfigFinderImpl get() {
    // Each call builds a new finder and asks the provider again, so whether finders share one map
    // depends on the provider given to create.
    return newInstance(configsProvider.get());
  }

  public static ShopGatewayConfigFinderImpl_Factory create(
      Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> configsProvider) {
    return new ShopGatewayConfigFinderImpl_Factory(configsProvider);
  }

  public static ShopGatewayConfigFinderImpl newInstance(
      HashMap<Acronym, List<GatewayConfig.Shop>> configs) {
    return new ShopGatewayConfigFinderImpl(configs);
  }
}
