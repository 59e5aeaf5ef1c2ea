package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class StreamFavoriteStores_Factory implements Vb.b_2 {
    private final e_2 storageProvider;

    public StreamFavoriteStores_Factory(e_2 provider) {
        this.storageProvider = provider;
    }

    public static StreamFavoriteStores_Factory create(Hc.a_2 providerSource) {
        return new StreamFavoriteStores_Factory(o2.a_2.a(providerSource));
    }

    public static StreamFavoriteStores_Factory create(e_2 provider) {
        return new StreamFavoriteStores_Factory(provider);
    }

    /**
     * No caching: every call constructs a new StreamFavoriteStores.
     */
    public static StreamFavoriteStores newInstance(Storage storage) {
        return new StreamFavoriteStores(storage);
    }

    @Override
    public StreamFavoriteStores get() {
        // Storage is read per call; a wrong type from the provider fails here with
        // ClassCastException.
        return newInstance((Storage) this.storageProvider.get());
    }
}
