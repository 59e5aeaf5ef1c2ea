/*
 * Wraps BitaCloudModule.provideBitaCloud so Dagger can supply the BitaCloud type. Each get()
 * resolves a BitaCloudProvider, a BitaCloudAPI and SDKPreferences in that order. It passes them,
 * with the stored module, to the static provideBitaCloud, which returns the module's result after
 * a non-null check. The three inputs match those that BitaCloudImp_Factory gives BitaCloudImp's
 * constructor. This path goes through the module, though, so whatever the module returns for
 * BitaCloud is what injection sites receive.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI;
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

public final class BitaCloudModule_ProvideBitaCloudFactory implements Factory<BitaCloud> {
    private final BitaCloudModule module;
    private final Provider<BitaCloudProvider> providerProvider;
    private final Provider<BitaCloudAPI> apiProvider;
    private final Provider<SDKPreferences> preferencesProvider;

    @Override
    public BitaCloud get() {
        return provideBitaCloud(this.module, this.providerProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }

    public BitaCloudModule_ProvideBitaCloudFactory(BitaCloudModule module, Provider<BitaCloudProvider> providerProvider, Provider<BitaCloudAPI> apiProvider, Provider<SDKPreferences> preferencesProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static BitaCloudModule_ProvideBitaCloudFactory create(BitaCloudModule module, Provider<BitaCloudProvider> providerProvider, Provider<BitaCloudAPI> apiProvider, Provider<SDKPreferences> preferencesProvider) {
        return new BitaCloudModule_ProvideBitaCloudFactory(module, providerProvider, apiProvider, preferencesProvider);
    }

    public static BitaCloud provideBitaCloud(BitaCloudModule instance, BitaCloudProvider provider, BitaCloudAPI api, SDKPreferences preferences) {
        BitaCloud cloud = instance.provideBitaCloud(provider, api, preferences);
        // Throws NullPointerException if the module returned null, so BitaCloud injection sites
        // never see null.
        Preconditions.checkNotNull(cloud);
        return cloud;
    }
}
