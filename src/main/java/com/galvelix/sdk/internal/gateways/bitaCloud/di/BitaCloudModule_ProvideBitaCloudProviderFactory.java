/*
 * Exposes BitaCloudModule.provideBitaCloudProvider as a Dagger Factory with no dependencies, so
 * get() just calls the module and returns its BitaCloudProvider once it is known to be non-null.
 * Each get() calls the module again, so any sharing of the provider depends on the module or on
 * scoping outside this class.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.di;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider;

import dagger.internal.Preconditions;

public final class BitaCloudModule_ProvideBitaCloudProviderFactory implements Factory<BitaCloudProvider> {
    private final BitaCloudModule module;

    @Override
    public BitaCloudProvider get() {
        return provideBitaCloudProvider(this.module);
    }

    public BitaCloudModule_ProvideBitaCloudProviderFactory(BitaCloudModule module) {
        this.module = module;
    }

    public static BitaCloudModule_ProvideBitaCloudProviderFactory create(BitaCloudModule module) {
        return new BitaCloudModule_ProvideBitaCloudProviderFactory(module);
    }

    public static BitaCloudProvider provideBitaCloudProvider(BitaCloudModule instance) {
        BitaCloudProvider provider = instance.provideBitaCloudProvider();
        Preconditions.checkNotNull(provider);
        return provider;
    }
}
