/*
 * Supplies the EConnector, the last step of the shop chain. On each get() it fetches a
 * ShopGatewayProvider and a Channel from their providers and passes them to
 * ShopModule.provideEConnector. The static provideEConnector lets callers that already hold both
 * values skip the providers.
 */
package com.galvelix.library.hybris.eshop.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.eshop.EConnector;
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProvider;

import dagger.internal.Preconditions;

public final class ShopModule_ProvideEConnectorFactory implements Factory<EConnector> {
    private final ShopModule module;

    private final Provider<ShopGatewayProvider> providerProvider;

    private final Provider<Channel> channelProvider;

    public ShopModule_ProvideEConnectorFactory(ShopModule module, Provider<ShopGatewayProvider> providerProvider,
            Provider<Channel> channelProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.channelProvider = channelProvider;
    }

    @Override
    public EConnector get() {
        // Java evaluates the arguments left to right, so the gateway provider is resolved before
        // the channel every time get() runs.
        return provideEConnector(module, providerProvider.get(), channelProvider.get());
    }

    public static ShopModule_ProvideEConnectorFactory create(ShopModule module,
            Provider<ShopGatewayProvider> providerProvider, Provider<Channel> channelProvider) {
        return new ShopModule_ProvideEConnectorFactory(module, providerProvider, channelProvider);
    }

    public static EConnector provideEConnector(ShopModule instance, ShopGatewayProvider provider, Channel channel) {
        EConnector connector = instance.provideEConnector(provider, channel);
        // A null connector from the module fails immediately with NullPointerException instead of
        // being injected.
        Preconditions.checkNotNullFromProvides(connector);
        return connector;
    }
}
