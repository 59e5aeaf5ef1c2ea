/*
 * Produces the per-Acronym lists of Bita gateway configs from a HybrisMockConfig, read from an
 * injected provider and passed to BitaModule.provideGatewayConfigs. Its result has the same
 * HashMap type that the config-finder factories take as input.
 */
package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;
import com.galvelix.library.hybris.models.HybrisMockConfig;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitaModule_ProvideGatewayConfigsFactory implements Provider {
    private final BitaModule module;
    private final Provider mockConfigProvider;

    public BitaModule_ProvideGatewayConfigsFactory(BitaModule module, Provider provider) {
        this.module = module;
        this.mockConfigProvider = provider;
    }

    public static BitaModule_ProvideGatewayConfigsFactory create(BitaModule module, Provider provider) {
        return new BitaModule_ProvideGatewayConfigsFactory(module, provider);
    }

    /**
     * Each call runs the module method again, so two calls may yield two different maps unless the
     * module or the wiring shares one.
     */
    public static HashMap<Acronym, List<GatewayConfig.Bita>> provideGatewayConfigs(BitaModule module, HybrisMockConfig hybrisMockConfig) {
        HashMap<Acronym, List<GatewayConfig.Bita>> provideGatewayConfigs = module.provideGatewayConfigs(hybrisMockConfig);
        // Callers get the module's own map instance after the Preconditions.f call; nothing here copies it,
        // so any change made through one reference shows in all.
        Preconditions.f(provideGatewayConfigs);
        return provideGatewayConfigs;
    }

    @Override
    public HashMap<Acronym, List<GatewayConfig.Bita>> get() {
        // The mock config provider is asked on every call, and its value is cast to
        // HybrisMockConfig; any other type fails with a ClassCastException.
        return provideGatewayConfigs(this.module, (HybrisMockConfig) this.mockConfigProvider.get());
    }
}
