package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.bita.BConnector;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider;

import lb.h9_2;

import ri.a_2;

/**
 * Builds a BConnector from the module, taking a fresh gateway provider and channel from their
 * providers on each get() call.
 */
public final class BitaModule_ProvideBConnectorFactory implements a_2 {
    private final a_2 channelProvider;
    private final BitaModule module;
    private final a_2 providerProvider;

    public BitaModule_ProvideBConnectorFactory(BitaModule module, a_2 providerProvider, a_2 channelProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.channelProvider = channelProvider;
    }

    public static BitaModule_ProvideBConnectorFactory create(BitaModule module, a_2 providerProvider, a_2 channelProvider) {
        return new BitaModule_ProvideBConnectorFactory(module, providerProvider, channelProvider);
    }

    public static BConnector provideBConnector(BitaModule module, BitaGatewayProvider bitaProvider, Channel channel) {
        BConnector bConnector = module.provideBConnector(bitaProvider, channel);
        // The module's result goes through h9_2.f before it is returned, in the same way as the
        // other module factories.
        h9_2.f(bConnector);
        return bConnector;
    }

    @Override
    public BConnector get() {
        // The casts rely on the providers supplying exactly a BitaGatewayProvider and a Channel;
        // any other type throws ClassCastException here.
        return provideBConnector(this.module, (BitaGatewayProvider) this.providerProvider.get(), (Channel) this.channelProvider.get());
    }
}
