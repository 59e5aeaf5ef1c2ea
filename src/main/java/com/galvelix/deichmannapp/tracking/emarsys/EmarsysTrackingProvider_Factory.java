/*
 * Dagger factory for EmarsysTrackingProvider, whose only dependency is AppPreferences. create
 * either wraps or takes the provider, and get() resolves preferences on each call and hands them
 * to newInstance, so every call returns a new provider object.
 */
package com.galvelix.deichmannapp.tracking.emarsys;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class EmarsysTrackingProvider_Factory implements Factory {
    private final dagger.internal.Provider appPreferencesProvider;

    public EmarsysTrackingProvider_Factory(dagger.internal.Provider appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static EmarsysTrackingProvider_Factory create(Provider source) {
        return new EmarsysTrackingProvider_Factory(Providers.asDaggerProvider(source));
    }

    public static EmarsysTrackingProvider_Factory create(dagger.internal.Provider appPreferencesProvider) {
        return new EmarsysTrackingProvider_Factory(appPreferencesProvider);
    }

    public static EmarsysTrackingProvider newInstance(AppPreferences appPreferences) {
        return new EmarsysTrackingProvider(appPreferences);
    }

    @Override
    public EmarsysTrackingProvider get() {
        // The preferences provider is queried on every get(), so its scoping decides whether
        // separate instances share one AppPreferences.
        return newInstance((AppPreferences) this.appPreferencesProvider.get());
    }
}
