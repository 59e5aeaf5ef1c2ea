/*
 * Provides StoresSearch objects to Dagger, each built around a GalvelixSDK value instead of local
 * storage. The factory holds one provider of the SDK object, create either wraps that provider or
 * accepts it as is, and newInstance builds the StoresSearch. newInstance also lets callers outside
 * injection build one from an SDK they already hold.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.sdk.GalvelixSDK;

public final class StoresSearch_Factory implements dagger.internal.Factory {
    private final Provider galvelixSDKProvider;

    public StoresSearch_Factory(Provider provider) {
        this.galvelixSDKProvider = provider;
    }

    public static StoresSearch_Factory create(javax.inject.Provider providerSource) {
        // Adapts the javax.inject source so that the single constructor can store it.
        return new StoresSearch_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static StoresSearch_Factory create(Provider provider) {
        return new StoresSearch_Factory(provider);
    }

    public static StoresSearch newInstance(GalvelixSDK galvelixSDK) {
        return new StoresSearch(galvelixSDK);
    }

    @Override
    public StoresSearch get() {
        // Each get builds a new StoresSearch from the current GalvelixSDK provider value. A
        // mismatched type throws ClassCastException.
        return newInstance((GalvelixSDK) this.galvelixSDKProvider.get());
    }
}
