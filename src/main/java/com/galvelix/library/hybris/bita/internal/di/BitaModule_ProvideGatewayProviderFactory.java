/*
 * Builds a BitaGatewayProvider from a BitaGatewayConfigFinder and an ApiClient, both taken from
 * injected providers on each get(), by calling BitaModule.provideGatewayProvider. Its result has
 * the type the BConnector factory takes, and its inputs have the types the config-finder and
 * API-client factories return.
 */
package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.hybris.bita.ApiClient;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayConfigFinder;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitaModule_ProvideGatewayProviderFactory implements Provider {
    private final Provider clientProvider;
    private final Provider finderProvider;
    private final BitaModule module;

    /**
     * Finder comes before client here, in create and in provideGatewayProvider; because the
     * Provider fields are raw, a swap would only show up as a ClassCastException in get().
     */
    public BitaModule_ProvideGatewayProviderFactory(BitaModule module, Provider finderProvider, Provider clientProvider) {
        this.module = module;
        this.finderProvider = finderProvider;
        this.clientProvider = clientProvider;
    }

    public static BitaModule_ProvideGatewayProviderFactory create(BitaModule module, Provider finderProvider, Provider clientProvider) {
        return new BitaModule_ProvideGatewayProviderFactory(module, finderProvider, clientProvider);
    }

    public static BitaGatewayProvider provideGatewayProvider(BitaModule module, BitaGatewayConfigFinder finder, ApiClient api) {
        BitaGatewayProvider bitaGatewayProvider = module.provideGatewayProvider(finder, api);
        // The result goes through Preconditions.f before it is returned, in the same way as the other
        // module factories.
        Preconditions.f(bitaGatewayProvider);
        return bitaGatewayProvider;
    }

    @Override
    public BitaGatewayProvider get() {
        // The finder is fetched before the client, so if both providers build on demand, the
        // finder's work runs first.
        return provideGatewayProvider(this.module, (BitaGatewayConfigFinder) this.finderProvider.get(), (ApiClient) this.clientProvider.get());
    }
}
