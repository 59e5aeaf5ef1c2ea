/*
 * Turns the Acronym-keyed map of Bita gateway config lists, taken from an injected provider, into
 * a BitaGatewayConfigFinder through BitaModule.provideConfigFinder. The map arrives through a raw
 * Provider and is cast only to HashMap, so its key and value types are not checked here.
 */
package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayConfigFinder;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitaModule_ProvideConfigFinderFactory implements Provider {
    private final Provider gatewayConfigsProvider;
    private final BitaModule module;

    public BitaModule_ProvideConfigFinderFactory(BitaModule module, Provider provider) {
        this.module = module;
        this.gatewayConfigsProvider = provider;
    }

    public static BitaModule_ProvideConfigFinderFactory create(BitaModule module, Provider provider) {
        return new BitaModule_ProvideConfigFinderFactory(module, provider);
    }

    /**
     * Static form for callers that already hold the map; get() routes through it, so both share
     * the module call.
     */
    public static BitaGatewayConfigFinder provideConfigFinder(BitaModule module, HashMap<Acronym, List<GatewayConfig.Bita>> hashMap) {
        BitaGatewayConfigFinder bitaConfigFinder = module.provideConfigFinder(hashMap);
        // The finder from the module goes through Preconditions.f before it is returned.
        Preconditions.f(bitaConfigFinder);
        return bitaConfigFinder;
    }

    @Override
    public BitaGatewayConfigFinder get() {
        // The cast checks only the HashMap class; keys or list entries of another type surface
        // later, where they are read.
        return provideConfigFinder(this.module, (HashMap) this.gatewayConfigsProvider.get());
    }
}
