/*
 * Assembles the ShopGatewayProvider from two inputs: the ShopGatewayConfigFinder built from the
 * gateway config map, and a Volley RequestQueue built from a Context and an OkHttpClient. Each
 * get() resolves both providers, which may run their own factories, then delegates to
 * ShopModule.provideGatewayProvider. The result feeds the EConnector factory.
 */
package com.galvelix.library.hybris.eshop.internal.di;

import com.android.volley.RequestQueue;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayConfigFinder;
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProvider;

import dagger.internal.Preconditions;

public final class ShopModule_ProvideGatewayProviderFactory implements Factory<ShopGatewayProvider> {
    private final ShopModule module;

    private final Provider<ShopGatewayConfigFinder> finderProvider;

    private final Provider<RequestQueue> queueProvider;

    public ShopModule_ProvideGatewayProviderFactory(ShopModule module, Provider<ShopGatewayConfigFinder> finderProvider,
            Provider<RequestQueue> queueProvider) {
        this.module = module;
        this.finderProvider = finderProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public ShopGatewayProvider get() {
        // Arguments are evaluated left to right, so the finder provider runs before the queue
        // provider on every call.
        return provideGatewayProvider(module, finderProvider.get(), queueProvider.get());
    }

    public static ShopModule_ProvideGatewayProviderFactory create(ShopModule module,
            Provider<ShopGatewayConfigFinder> finderProvider, Provider<RequestQueue> queueProvider) {
        return new ShopModule_ProvideGatewayProviderFactory(module, finderProvider, queueProvider);
    }

    public static ShopGatewayProvider provideGatewayProvider(ShopModule instance, ShopGatewayConfigFinder finder,
            RequestQueue queue) {
        ShopGatewayProvider provider = instance.provideGatewayProvider(finder, queue);
        // A null gateway provider from the module throws NullPointerException right here.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
