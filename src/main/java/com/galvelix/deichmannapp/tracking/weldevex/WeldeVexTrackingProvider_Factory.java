package com.galvelix.deichmannapp.tracking.weldevex;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import delegation.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Builds a WeldeVexTrackingProvider; get() returns a fresh instance every time, so any sharing
 * must come from the caller's scoping.
 */
public final class WeldeVexTrackingProvider_Factory implements Factory {
    private final Provider2 appPreferencesProvider;
    private final Provider2 featureFlagsProvider;
    private final Provider2 weldeVexProvider;

    public WeldeVexTrackingProvider_Factory(Provider2 appPreferencesProvider, Provider2 featureFlagsProvider, Provider2 weldeVexProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.weldeVexProvider = weldeVexProvider;
    }

    /**
     * Source overload; every source is wrapped by DelegatingProvider so both create paths end up
     * with the same field types.
     */
    public static WeldeVexTrackingProvider_Factory create(ProviderSource source, ProviderSource source2, ProviderSource source3) {
        return new WeldeVexTrackingProvider_Factory(DelegatingProvider.wrap(source), DelegatingProvider.wrap(source2), DelegatingProvider.wrap(source3));
    }

    public static WeldeVexTrackingProvider_Factory create(Provider2 appPreferencesProvider, Provider2 featureFlagsProvider, Provider2 weldeVexProvider) {
        return new WeldeVexTrackingProvider_Factory(appPreferencesProvider, featureFlagsProvider, weldeVexProvider);
    }

    public static WeldeVexTrackingProvider newInstance(AppPreferences appPreferences, FeatureFlags featureFlags, WeldeVex weldeVex) {
        return new WeldeVexTrackingProvider(appPreferences, featureFlags, weldeVex);
    }

    @Override
    public WeldeVexTrackingProvider get() {
        // Argument order must match the constructor: preferences, feature flags, then
        // WeldeVex; a swapped provider fails here with a ClassCastException.
        return newInstance((AppPreferences) this.appPreferencesProvider.get(), (FeatureFlags) this.featureFlagsProvider.get(), (WeldeVex) this.weldeVexProvider.get());
    }
}
