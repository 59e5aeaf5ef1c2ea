/*
 * Dagger factory for WeldeVexCampaignStore that combines a WeldeVex and a CrashTracking instance.
 * get() resolves both providers on each call and builds a fresh store through newInstance. The
 * static create overloads differ only in the provider interface they accept.
 */
package com.galvelix.deichmannapp.weldevex.data;


import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.tracking.CrashTracking;

public final class WeldeVexCampaignStore_Factory implements Factory<WeldeVexCampaignStore> {
    private final Provider<CrashTracking> crashTrackingProvider;
    private final Provider<WeldeVex> weldeVexProvider;

    /**
     * Constructor takes WeldeVex first and crash tracking second; field declaration order
     * differs, which does not matter.
     */
    public WeldeVexCampaignStore_Factory(Provider<WeldeVex> weldeVexProvider, Provider<CrashTracking> crashTrackingProvider) {
        this.weldeVexProvider = weldeVexProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public WeldeVexCampaignStore get() {
        // Arguments are evaluated left to right, so the WeldeVex graph is resolved before crash
        // tracking.
        return newInstance(this.weldeVexProvider.get(), this.crashTrackingProvider.get());
    }

    public static WeldeVexCampaignStore_Factory create(Provider<WeldeVex> weldeVexProvider, Provider<CrashTracking> crashTrackingProvider) {
        return new WeldeVexCampaignStore_Factory(weldeVexProvider, crashTrackingProvider);
    }

    public static WeldeVexCampaignStore_Factory create(javax.inject.Provider<WeldeVex> weldeVexProvider, javax.inject.Provider<CrashTracking> crashTrackingProvider) {
        // Adapts the javax.inject providers with Providers.asDaggerProvider before storing them.
        return new WeldeVexCampaignStore_Factory(Providers.asDaggerProvider(weldeVexProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    public static WeldeVexCampaignStore newInstance(WeldeVex weldeVex, CrashTracking crashTracking) {
        return new WeldeVexCampaignStore(weldeVex, crashTracking);
    }
}
