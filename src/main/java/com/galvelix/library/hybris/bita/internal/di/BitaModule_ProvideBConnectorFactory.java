/*
 * Builds a BConnector on each get() call from two injected values, a BitaGatewayProvider and a
 * Channel, which it passes to BitaModule.provideBConnector. The static provideBConnector method
 * does the same work for callers that already hold both values.
 */
package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.bita.BConnector;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitaModule_ProvideBConnectorFactory implements Provider {
    private final Provider channelProvider;
    private final BitaModule module;
    private final Provider providerProvider;

    /**
     * The argument order here (gateway provider, then channel) must match create and the casts in
     * get(); since the Provider fields are raw, swapping them only fails at run time as a
     * ClassCastException.
     */
    public BitaModule_ProvideBConnectorFactory(BitaModule module, Provider providerProvider, Provider channelProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.channelProvider = channelProvider;
    }

    public static BitaModule_ProvideBConnectorFactory create(BitaModule module, Provider providerProvider, Provider channelProvider) {
        return new BitaModule_ProvideBConnectorFactory(module, providerProvider, channelProvider);
    }

    public static BConnector provideBConnector(BitaModule module, BitaGatewayProvider bitaProvider, Channel channel) {
        BConnector bConnector = module.provideBConnector(bitaProvider, channel);
        // The module's result goes through Preconditions.f before it is returned, in the same way as the
        // other module factories.
        Preconditions.f(bConnector);
        return bConnector;
    }

    @Override
    public BConnector get() {
        // Both providers are asked afresh on every call, gateway provider first, then channel;
        // nothing is kept between calls.
        return provideBConnector(this.module, (BitaGatewayProvider) this.providerProvider.get(), (Channel) this.channelProvider.get());
    }
}
