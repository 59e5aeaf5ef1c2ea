package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class GetRecentSearchPlaces_Factory implements Vb.b_2 {
    private final e_2 storageProvider;

    public GetRecentSearchPlaces_Factory(e_2 provider) {
        this.storageProvider = provider;
    }

    /**
     * This overload wraps the source with o2.a_2.a before delegating; the other overload takes an
     * e_2 as it is.
     */
    public static GetRecentSearchPlaces_Factory create(Hc.a_2 providerSource) {
        return new GetRecentSearchPlaces_Factory(o2.a_2.a(providerSource));
    }

    public static GetRecentSearchPlaces_Factory create(e_2 provider) {
        return new GetRecentSearchPlaces_Factory(provider);
    }

    public static GetRecentSearchPlaces newInstance(Storage storage) {
        return new GetRecentSearchPlaces(storage);
    }

    @Override
    public GetRecentSearchPlaces get() {
        // Storage is fetched per call, so each get returns a new instance.
        return newInstance((Storage) this.storageProvider.get());
    }
}
