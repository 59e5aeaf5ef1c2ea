/*
 * Creates a new BitaGatewayConfigFinderImpl from the Acronym-keyed config map on every get(),
 * without going through BitaModule.
 */
package com.galvelix.library.hybris.bita.internal.http;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class BitaGatewayConfigFinderImpl_Factory implements Provider {
    private final Provider configsProvider;

    public BitaGatewayConfigFinderImpl_Factory(Provider provider) {
        this.configsProvider = provider;
    }

    public static BitaGatewayConfigFinderImpl_Factory create(Provider provider) {
        return new BitaGatewayConfigFinderImpl_Factory(provider);
    }

    /**
     * A plain constructor call, so the result is never null and every call yields a distinct
     * instance.
     */
    public static BitaGatewayConfigFinderImpl newInstance(HashMap<Acronym, List<GatewayConfig.Bita>> hashMap) {
        return new BitaGatewayConfigFinderImpl(hashMap);
    }

    @Override
    public BitaGatewayConfigFinderImpl get() {
        // The raw cast checks only the HashMap class; the key and list types are not checked here.
        return newInstance((HashMap) this.configsProvider.get());
    }
}
