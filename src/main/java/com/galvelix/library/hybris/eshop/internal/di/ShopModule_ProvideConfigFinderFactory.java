/*
 * Builds a ShopGatewayConfigFinder from the lists of shop gateway configs keyed by Acronym, by
 * passing them to ShopModule.provideConfigFinder. Each get() call pulls a fresh map from its
 * provider and asks the module again, so any reuse of the finder depends on how this factory is
 * wrapped.
 */
package com.galvelix.library.hybris.eshop.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayConfigFinder;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

public final class ShopModule_ProvideConfigFinderFactory implements Factory<ShopGatewayConfigFinder> {
    private final ShopModule module;

    private final Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> gatewayConfigsProvider;

    public ShopModule_ProvideConfigFinderFactory(ShopModule module,
            Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> gatewayConfigsProvider) {
        this.module = module;
        this.gatewayConfigsProvider = gatewayConfigsProvider;
    }

    @Override
    public ShopGatewayConfigFinder get() {
        return provideConfigFinder(module, gatewayConfigsProvider.get());
    }

    public static ShopModule_ProvideConfigFinderFactory create(ShopModule module,
            Provider<HashMap<Acronym, List<GatewayConfig.Shop>>> gatewayConfigsProvider) {
        return new ShopModule_ProvideConfigFinderFactory(module, gatewayConfigsProvider);
    }

    public static ShopGatewayConfigFinder provideConfigFinder(ShopModule instance,
            HashMap<Acronym, List<GatewayConfig.Shop>> gatewayConfigs) {
        ShopGatewayConfigFinder finder = instance.provideConfigFinder(gatewayConfigs);
        // A null finder from the module is rejected here with a NullPointerException, rather than
        // surfacing later in a dependent such as the gateway provider factory.
        Preconditions.checkNotNullFromProvides(finder);
        return finder;
    }
}
