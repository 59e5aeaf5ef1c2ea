package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class DeleteRecentSearchedPlaces_Factory implements Vb.b_2 {
    private final e_2 storageProvider;

    public DeleteRecentSearchedPlaces_Factory(e_2 provider) {
        this.storageProvider = provider;
    }

    public static DeleteRecentSearchedPlaces_Factory create(Hc.a_2 providerSource) {
        return new DeleteRecentSearchedPlaces_Factory(o2.a_2.a(providerSource));
    }

    public static DeleteRecentSearchedPlaces_Factory create(e_2 provider) {
        return new DeleteRecentSearchedPlaces_Factory(provider);
    }

    /**
     * Builds a fresh instance on every call; nothing is cached here.
     */
    public static DeleteRecentSearchedPlaces newInstance(Storage storage) {
        return new DeleteRecentSearchedPlaces(storage);
    }

    @Override
    public DeleteRecentSearchedPlaces get() {
        // The provider is read on each get, so every call yields a new DeleteRecentSearchedPlaces.
        // A non-Storage value from the provider fails here with ClassCastException.
        return newInstance((Storage) this.storageProvider.get());
    }
}
