/*
 * Supplies GetRecentSearchPlaces objects to Dagger, each built around the Storage value returned
 * by the one stored provider. The two create overloads differ only in whether the provider needs
 * wrapping, and get and newInstance both end in the same constructor call.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class GetRecentSearchPlaces_Factory implements dagger.internal.Factory {
    private final Provider storageProvider;

    public GetRecentSearchPlaces_Factory(Provider provider) {
        this.storageProvider = provider;
    }

    /**
     * This overload wraps the source with Providers.asDaggerProvider before delegating; the other overload takes an
     * Provider as it is.
     */
    public static GetRecentSearchPlaces_Factory create(javax.inject.Provider providerSource) {
        return new GetRecentSearchPlaces_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static GetRecentSearchPlaces_Factory create(Provider provider) {
        return new GetRecentSearchPlaces_Factory(provider);
    }

    public static GetRecentSearchPlaces newInstance(Storage storage) {
        return new GetRecentSearchPlaces(storage);
    }

    @Override
    public GetRecentSearchPlaces get() {
        // Returns a new GetRecentSearchPlaces on every call, since nothing is cached here. Whether
        // these instances share one Storage depends on what the provider returns.
        return newInstance((Storage) this.storageProvider.get());
    }
}
