/*
 * Exposes GalvelixSDKModule.providerNetworkAvailabilityHelper as a Dagger Factory for
 * NetworkAvailabilityHelper. Each get() reads a Context from contextProvider and passes it, with
 * the stored module, to the static method. It returns the helper only after checking that it is
 * not null. Code that already holds a module and a Context can also call the static method
 * directly.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper;

import dagger.internal.Preconditions;

public final class GalvelixSDKModule_ProviderNetworkAvailabilityHelperFactory implements Factory<NetworkAvailabilityHelper> {
    private final GalvelixSDKModule module;

    private final Provider<Context> contextProvider;

    @Override
    public NetworkAvailabilityHelper get() {
        return providerNetworkAvailabilityHelper(this.module, this.contextProvider.get());
    }

    public GalvelixSDKModule_ProviderNetworkAvailabilityHelperFactory(GalvelixSDKModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GalvelixSDKModule_ProviderNetworkAvailabilityHelperFactory create(GalvelixSDKModule module, Provider<Context> contextProvider) {
        return new GalvelixSDKModule_ProviderNetworkAvailabilityHelperFactory(module, contextProvider);
    }

    public static NetworkAvailabilityHelper providerNetworkAvailabilityHelper(GalvelixSDKModule instance, Context context) {
        NetworkAvailabilityHelper helper = instance.providerNetworkAvailabilityHelper(context);
        // Null from the module throws NullPointerException rather than being returned.
        Preconditions.checkNotNull(helper);
        return helper;
    }
}
