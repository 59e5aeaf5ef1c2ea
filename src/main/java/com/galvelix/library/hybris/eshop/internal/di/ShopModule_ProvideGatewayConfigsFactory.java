/*
 * Turns a HybrisMockConfig into the map from Acronym to shop GatewayConfig lists, by calling
 * ShopModule.provideGatewayConfigs. The config finder factory consumes this map. The module
 * instance is held for the factory's whole life, while the mock config is read from its provider
 * on every get().
 */
package com.galvelix.library.hybris.eshop.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;
import com.galvelix.library.hybris.models.HybrisMockConfig;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

public final class ShopModule_ProvideGatewayConfigsFactory implements Factory<HashMap<Acronym, List<GatewayConfig.Shop>>> {
    private final ShopModule module;

    private final Provider<HybrisMockConfig> mockConfigProvider;

    public ShopModule_ProvideGatewayConfigsFactory(ShopModule module, Provider<HybrisMockConfig> mockConfigProvider) {
        this.module = module;
        this.mockConfigProvider = mockConfigProvider;
    }

    @Override
    public HashMap<Acronym, List<GatewayConfig.Shop>> get() {
        return provideGatewayConfigs(module, mockConfigProvider.get());
    }

    public static ShopModule_ProvideGatewayConfigsFactory create(ShopModule module,
            Provider<HybrisMockConfig> mockConfigProvider) {
        return new ShopModule_ProvideGatewayConfigsFactory(module, mockConfigProvider);
    }

    public static HashMap<Acronym, List<GatewayConfig.Shop>> provideGatewayConfigs(ShopModule instance,
            HybrisMockConfig mockConfig) {
        HashMap<Acronym, List<GatewayConfig.Shop>> map = instance.provideGatewayConfigs(mockConfig);
        // A null map fails here with NullPointerException. An empty map passes the check.
        Preconditions.checkNotNullFromProvides(map);
        return map;
    }
}
