package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class GetStores_Factory implements Vb.b_2 {
    private final e_2 storageProvider;

    public GetStores_Factory(e_2 provider) {
        this.storageProvider = provider;
    }

    public static GetStores_Factory create(Hc.a_2 providerSource) {
        return new GetStores_Factory(o2.a_2.a(providerSource));
    }

    public static GetStores_Factory create(e_2 provider) {
        return new GetStores_Factory(provider);
    }

    public static GetStores newInstance(Storage storage) {
        return new GetStores(storage);
    }

    @Override
    public GetStores get() {
        // Each get builds a new GetStores. The cast fails with ClassCastException if the provider
        // yields something other than Storage.
        return newInstance((Storage) this.storageProvider.get());
    }
}
