package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;
import com.galvelix.library.hybris.models.HybrisMockConfig;

import java.util.HashMap;
import java.util.List;

import lb.h9_2;

import ri.a_2;

/**
 * Builds the map from Acronym to its Bita gateway configs, using whatever HybrisMockConfig the
 * provider supplies.
 */
public final class BitaModule_ProvideGatewayConfigsFactory implements a_2 {
    private final BitaModule module;
    private final a_2 mockConfigProvider;

    public BitaModule_ProvideGatewayConfigsFactory(BitaModule module, a_2 provider) {
        this.module = module;
        this.mockConfigProvider = provider;
    }

    public static BitaModule_ProvideGatewayConfigsFactory create(BitaModule module, a_2 provider) {
        return new BitaModule_ProvideGatewayConfigsFactory(module, provider);
    }

    public static HashMap<Acronym, List<GatewayConfig.Bita>> provideGatewayConfigs(BitaModule module, HybrisMockConfig hybrisMockConfig) {
        HashMap<Acronym, List<GatewayConfig.Bita>> provideGatewayConfigs = module.provideGatewayConfigs(hybrisMockConfig);
        // Callers get the module's own map instance after the h9_2.f call; nothing here copies it,
        // so any change made through one reference shows in all.
        h9_2.f(provideGatewayConfigs);
        return provideGatewayConfigs;
    }

    @Override
    public HashMap<Acronym, List<GatewayConfig.Bita>> get() {
        return provideGatewayConfigs(this.module, (HybrisMockConfig) this.mockConfigProvider.get());
    }
}
