/*
 * Dagger factory that builds an AdjustTrackingProvider from three dependencies: app preferences,
 * crash tracking and the Adjust environment. The graph calls a create overload once to store the
 * three providers, then each get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. Every get() builds a new instance, so any sharing
 * comes from how the caller scopes this factory.
 */
package com.galvelix.deichmannapp.tracking.adjust;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;
import com.galvelix.deichmannapp.tracking.CrashTracking;

public final class AdjustTrackingProvider_Factory implements Factory {
    private final dagger.internal.Provider appPreferencesProvider;
    private final dagger.internal.Provider crashTrackingProvider;
    private final dagger.internal.Provider adjustEnvironmentProvider;

    public AdjustTrackingProvider_Factory(dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider adjustEnvironmentProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.adjustEnvironmentProvider = adjustEnvironmentProvider;
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider so both create overloads
     * end up with the same dagger.internal.Provider fields; position alone decides which
     * dependency each source becomes.
     */
    public static AdjustTrackingProvider_Factory create(Provider source, Provider source2, Provider source3) {
        return new AdjustTrackingProvider_Factory(Providers.asDaggerProvider(source), Providers.asDaggerProvider(source2), Providers.asDaggerProvider(source3));
    }

    public static AdjustTrackingProvider_Factory create(dagger.internal.Provider appPreferencesProvider, dagger.internal.Provider crashTrackingProvider, dagger.internal.Provider adjustEnvironmentProvider) {
        return new AdjustTrackingProvider_Factory(appPreferencesProvider, crashTrackingProvider, adjustEnvironmentProvider);
    }

    public static AdjustTrackingProvider newInstance(AppPreferences appPreferences, CrashTracking crashTracking, AdjustEnvironment adjustEnvironment) {
        return new AdjustTrackingProvider(appPreferences, crashTracking, adjustEnvironment);
    }

    @Override
    public AdjustTrackingProvider get() {
        // Casts each provided value to its parameter type; a provider bound to the wrong type
        // fails here with a ClassCastException when get() runs, not when the factory is created.
        return newInstance((AppPreferences) this.appPreferencesProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (AdjustEnvironment) this.adjustEnvironmentProvider.get());
    }
}
