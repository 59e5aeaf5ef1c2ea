/*
 * Builds DeleteRecentSearchedPlaces instances for Dagger from a single Storage provider. Both
 * create overloads produce the factory, and newInstance builds directly from a Storage. Each get
 * asks the provider for a Storage value and passes it to newInstance.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class DeleteRecentSearchedPlaces_Factory implements dagger.internal.Factory {
    private final Provider storageProvider;

    public DeleteRecentSearchedPlaces_Factory(Provider provider) {
        this.storageProvider = provider;
    }

    public static DeleteRecentSearchedPlaces_Factory create(javax.inject.Provider providerSource) {
        // Converts the javax.inject.Provider into the Dagger Provider type that the constructor
        // expects.
        return new DeleteRecentSearchedPlaces_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static DeleteRecentSearchedPlaces_Factory create(Provider provider) {
        return new DeleteRecentSearchedPlaces_Factory(provider);
    }

    public static DeleteRecentSearchedPlaces newInstance(Storage storage) {
        return new DeleteRecentSearchedPlaces(storage);
    }

    @Override
    public DeleteRecentSearchedPlaces get() {
        return newInstance((Storage) this.storageProvider.get());
    }
}
