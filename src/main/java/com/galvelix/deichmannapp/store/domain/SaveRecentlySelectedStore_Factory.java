/*
 * Creates SaveRecentlySelectedStore use cases for Dagger, feeding each one the AppPreferences
 * object taken from a single provider. The constructor and both create overloads only store that
 * provider, and get resolves it and passes the value through newInstance.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class SaveRecentlySelectedStore_Factory implements dagger.internal.Factory {
    private final Provider appPreferencesProvider;

    public SaveRecentlySelectedStore_Factory(Provider provider) {
        this.appPreferencesProvider = provider;
    }

    public static SaveRecentlySelectedStore_Factory create(javax.inject.Provider providerSource) {
        return new SaveRecentlySelectedStore_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static SaveRecentlySelectedStore_Factory create(Provider provider) {
        return new SaveRecentlySelectedStore_Factory(provider);
    }

    public static SaveRecentlySelectedStore newInstance(AppPreferences appPreferences) {
        return new SaveRecentlySelectedStore(appPreferences);
    }

    @Override
    public SaveRecentlySelectedStore get() {
        // Each call builds a new instance, and a provider value that is not AppPreferences fails
        // at this cast.
        return newInstance((AppPreferences) this.appPreferencesProvider.get());
    }
}
