/*
 * Dagger factory that builds the connector from two injected providers, taking a gateway provider
 * and a channel from them on each get call and casting them to their types.
 */
package com.galvelix.library.hybris.eshop.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProvider;

public final class EConnectorImpl_Factory implements Factory {
  private final Provider providerProvider;

  private final Provider channelProvider;

  public EConnectorImpl_Factory(Provider providerProvider, Provider channelProvider) {
    this.providerProvider = providerProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public EConnectorImpl get() {
    // Each call makes a new connector; the casts fail with ClassCastException if a provider
    // returns another type.
    return newInstance((ShopGatewayProvider) providerProvider.get(), (Channel) channelProvider.get());
  }

  public static EConnectorImpl_Factory create(Provider providerProvider, Provider channelProvider) {
    return new EConnectorImpl_Factory(providerProvider, channelProvider);
  }

  public static EConnectorImpl newInstance(ShopGatewayProvider provider, Channel channel) {
    return new EConnectorImpl(provider, channel);
  }
}
