/*
 * Supplies BitaCloudImp to Dagger by calling its constructor directly rather than through a module
 * method. Each get() resolves the BitaCloudProvider, BitaCloudAPI and SDKPreferences providers in
 * that order. It passes the three values to newInstance, which can also be called on its own with
 * ready-made arguments.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI;
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider;
import com.galvelix.sdk.internal.utils.SDKPreferences;

public final class BitaCloudImp_Factory implements Factory<BitaCloudImp> {
    private final Provider<BitaCloudProvider> providerProvider;
    private final Provider<BitaCloudAPI> apiProvider;
    private final Provider<SDKPreferences> preferencesProvider;

    @Override
    public BitaCloudImp get() {
        return newInstance(this.providerProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }

    public BitaCloudImp_Factory(Provider<BitaCloudProvider> providerProvider, Provider<BitaCloudAPI> apiProvider, Provider<SDKPreferences> preferencesProvider) {
        this.providerProvider = providerProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static BitaCloudImp_Factory create(Provider<BitaCloudProvider> providerProvider, Provider<BitaCloudAPI> apiProvider, Provider<SDKPreferences> preferencesProvider) {
        return new BitaCloudImp_Factory(providerProvider, apiProvider, preferencesProvider);
    }

    public static BitaCloudImp newInstance(BitaCloudProvider provider, BitaCloudAPI api, SDKPreferences preferences) {
        // No null check follows, unlike the module-backed factories, because a constructor call
        // never yields null; the three arguments go to the constructor exactly as received.
        return new BitaCloudImp(provider, api, preferences);
    }
}
