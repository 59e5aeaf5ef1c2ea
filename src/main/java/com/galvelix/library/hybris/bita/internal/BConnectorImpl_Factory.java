/*
 * Builds BConnectorImpl instances for Dagger. It holds one Provider each for the gateway provider
 * and the channel, and resolves both on every get call. The static create and newInstance methods
 * let generated component code build either the factory or a connector directly from ready
 * dependencies.
 */
package com.galvelix.library.hybris.bita.internal;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BConnectorImpl_Factory implements Factory<BConnectorImpl> {
  private final Provider<BitaGatewayProvider> providerProvider;

  private final Provider<Channel> channelProvider;

  public BConnectorImpl_Factory(
      Provider<BitaGatewayProvider> providerProvider, Provider<Channel> channelProvider) {
    this.providerProvider = providerProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public BConnectorImpl get() {
    // Both providers are queried on each call, so each get returns a new connector.
    return newInstance(providerProvider.get(), channelProvider.get());
  }

  public static BConnectorImpl_Factory create(
      Provider<BitaGatewayProvider> providerProvider, Provider<Channel> channelProvider) {
    return new BConnectorImpl_Factory(providerProvider, channelProvider);
  }

  /**
   * Bypasses the Provider wrappers and calls the injected constructor with the given arguments.
   */
  public static BConnectorImpl newInstance(BitaGatewayProvider provider, Channel channel) {
    return new BConnectorImpl(provider, channel);
  }
}
