package com.galvelix.deichmannapp.tracking.adjust;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import delegation.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;
import com.galvelix.deichmannapp.tracking.CrashTracking;

/**
 * Builds an AdjustTrackingProvider from three providers; each get() call resolves the providers
 * again and returns a new instance.
 */
public final class AdjustTrackingProvider_Factory implements Factory {
    private final Provider2 appPreferencesProvider;
    private final Provider2 crashTrackingProvider;
    private final Provider2 adjustEnvironmentProvider;

    public AdjustTrackingProvider_Factory(Provider2 appPreferencesProvider, Provider2 crashTrackingProvider, Provider2 adjustEnvironmentProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.adjustEnvironmentProvider = adjustEnvironmentProvider;
    }

    /**
     * Overload for provider sources: each one is wrapped through DelegatingProvider before
     * storing, so the factory always holds Provider2 values.
     */
    public static AdjustTrackingProvider_Factory create(ProviderSource source, ProviderSource source2, ProviderSource source3) {
        return new AdjustTrackingProvider_Factory(DelegatingProvider.wrap(source), DelegatingProvider.wrap(source2), DelegatingProvider.wrap(source3));
    }

    public static AdjustTrackingProvider_Factory create(Provider2 appPreferencesProvider, Provider2 crashTrackingProvider, Provider2 adjustEnvironmentProvider) {
        return new AdjustTrackingProvider_Factory(appPreferencesProvider, crashTrackingProvider, adjustEnvironmentProvider);
    }

    public static AdjustTrackingProvider newInstance(AppPreferences appPreferences, CrashTracking crashTracking, AdjustEnvironment adjustEnvironment) {
        return new AdjustTrackingProvider(appPreferences, crashTracking, adjustEnvironment);
    }

    @Override
    public AdjustTrackingProvider get() {
        // The casts depend on the providers being passed in constructor order: preferences, crash
        // tracking, environment.
        return newInstance((AppPreferences) this.appPreferencesProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (AdjustEnvironment) this.adjustEnvironmentProvider.get());
    }
}
