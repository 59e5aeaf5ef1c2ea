/*
 * Dagger factory that wires a WeldeVexTrackingProvider from app preferences, feature flags and the
 * WeldeVex instance. The graph builds the factory once through a create overload, which stores
 * three providers in fixed positions, and each get() resolves all three before newInstance calls
 * the constructor. newInstance can also be called directly with ready values, which skips the
 * providers.
 */
package com.galvelix.deichmannapp.tracking.weldevex;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.weldevex.data.WeldeVex;

/**
 * Builds a WeldeVexTrackingProvider; get() returns a fresh instance every time, so any sharing
 * must come from the caller's scoping.
 */
public final class WeldeVexTrackingProvider_Factory implements Factory {
    private final dagger.internal.Provider appPreferencesProvider;
    private final dagger.internal.Provider featureFlagsProvider;
    /**
     * Resolved on every get(), so which WeldeVex object reaches each tracking provider depends on
     * this provider's scoping.
     */
    private final dagger.internal.Provider weldeVexProvider;

    public WeldeVexTrackingProvider_Factory(dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider weldeVexProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.weldeVexProvider = weldeVexProvider;
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the factory holds only
     * dagger.internal.Provider fields; source maps to preferences, source2 to feature flags and
     * source3 to WeldeVex.
     */
    public static WeldeVexTrackingProvider_Factory create(Provider source, Provider source2, Provider source3) {
        return new WeldeVexTrackingProvider_Factory(Providers.asDaggerProvider(source), Providers.asDaggerProvider(source2), Providers.asDaggerProvider(source3));
    }

    public static WeldeVexTrackingProvider_Factory create(dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider weldeVexProvider) {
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
