/*
 * Builds SelectedStoreUpdates objects for Dagger from two providers, one for Storage and one for
 * AppPreferences. get resolves both providers, Storage first, and passes them to newInstance,
 * which forwards them to the SelectedStoreUpdates constructor in the same order.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class SelectedStoreUpdates_Factory implements dagger.internal.Factory {
    private final Provider appPreferencesProvider;
    private final Provider storageProvider;

    /**
     * The first argument is the Storage provider and the second the AppPreferences one, which is
     * the reverse of the field declarations. Both create overloads keep this order, and since both
     * parameters are Provider, swapping them compiles.
     */
    public SelectedStoreUpdates_Factory(Provider provider, Provider provider2) {
        this.storageProvider = provider;
        this.appPreferencesProvider = provider2;
    }

    public static SelectedStoreUpdates_Factory create(javax.inject.Provider providerSource, javax.inject.Provider providerSource2) {
        return new SelectedStoreUpdates_Factory(dagger.internal.Providers.asDaggerProvider(providerSource), dagger.internal.Providers.asDaggerProvider(providerSource2));
    }

    public static SelectedStoreUpdates_Factory create(Provider provider, Provider provider2) {
        return new SelectedStoreUpdates_Factory(provider, provider2);
    }

    public static SelectedStoreUpdates newInstance(Storage storage, AppPreferences appPreferences) {
        return new SelectedStoreUpdates(storage, appPreferences);
    }

    @Override
    public SelectedStoreUpdates get() {
        // A fresh pair of provider values goes into every new instance.
        return newInstance((Storage) this.storageProvider.get(), (AppPreferences) this.appPreferencesProvider.get());
    }
}
