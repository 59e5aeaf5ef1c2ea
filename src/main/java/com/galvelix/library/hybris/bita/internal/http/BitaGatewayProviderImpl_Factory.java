/*
 * Creates a new BitaGatewayProviderImpl on each get(), wiring in a BitaGatewayConfigFinder and an
 * ApiClient read from two injected providers.
 */
package com.galvelix.library.hybris.bita.internal.http;

import com.galvelix.library.hybris.bita.ApiClient;

import javax.inject.Provider;

public final class BitaGatewayProviderImpl_Factory implements Provider {
    private final Provider clientProvider;
    private final Provider finderProvider;

    public BitaGatewayProviderImpl_Factory(Provider finderProvider, Provider clientProvider) {
        this.finderProvider = finderProvider;
        this.clientProvider = clientProvider;
    }

    public static BitaGatewayProviderImpl_Factory create(Provider finderProvider, Provider clientProvider) {
        return new BitaGatewayProviderImpl_Factory(finderProvider, clientProvider);
    }

    /**
     * Takes the finder by its interface type, so any BitaGatewayConfigFinder can be passed, not
     * just BitaGatewayConfigFinderImpl.
     */
    public static BitaGatewayProviderImpl newInstance(BitaGatewayConfigFinder bitaGatewayConfigFinder, ApiClient api) {
        return new BitaGatewayProviderImpl(bitaGatewayConfigFinder, api);
    }

    @Override
    public BitaGatewayProviderImpl get() {
        // Each call makes a new instance and asks both providers again, finder first.
        return newInstance((BitaGatewayConfigFinder) this.finderProvider.get(), (ApiClient) this.clientProvider.get());
    }
}
