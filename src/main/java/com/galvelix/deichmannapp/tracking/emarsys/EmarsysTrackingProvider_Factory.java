package com.galvelix.deichmannapp.tracking.emarsys;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import delegation.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

/**
 * Single-dependency factory; every get() resolves AppPreferences and constructs a new
 * EmarsysTrackingProvider.
 */
public final class EmarsysTrackingProvider_Factory implements Factory {
    private final Provider2 appPreferencesProvider;

    public EmarsysTrackingProvider_Factory(Provider2 appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static EmarsysTrackingProvider_Factory create(ProviderSource source) {
        return new EmarsysTrackingProvider_Factory(DelegatingProvider.wrap(source));
    }

    public static EmarsysTrackingProvider_Factory create(Provider2 appPreferencesProvider) {
        return new EmarsysTrackingProvider_Factory(appPreferencesProvider);
    }

    public static EmarsysTrackingProvider newInstance(AppPreferences appPreferences) {
        return new EmarsysTrackingProvider(appPreferences);
    }

    @Override
    public EmarsysTrackingProvider get() {
        // The cast fails at call time if the provider yields anything other than AppPreferences.
        return newInstance((AppPreferences) this.appPreferencesProvider.get());
    }
}
