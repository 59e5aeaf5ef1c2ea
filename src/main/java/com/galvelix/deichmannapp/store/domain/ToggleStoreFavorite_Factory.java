package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;

public final class ToggleStoreFavorite_Factory implements Vb.b_2 {
    private final e_2 storageProvider;
    private final e_2 timeProvider;

    /**
     * Order is the Storage provider, then the TimeProvider provider. Both are e_2, so a swap
     * compiles and only fails at get.
     */
    public ToggleStoreFavorite_Factory(e_2 provider, e_2 provider2) {
        this.storageProvider = provider;
        this.timeProvider = provider2;
    }

    public static ToggleStoreFavorite_Factory create(Hc.a_2 providerSource, Hc.a_2 providerSource2) {
        return new ToggleStoreFavorite_Factory(o2.a_2.a(providerSource), o2.a_2.a(providerSource2));
    }

    public static ToggleStoreFavorite_Factory create(e_2 provider, e_2 provider2) {
        return new ToggleStoreFavorite_Factory(provider, provider2);
    }

    public static ToggleStoreFavorite newInstance(Storage storage, TimeProvider timeProvider) {
        return new ToggleStoreFavorite(storage, timeProvider);
    }

    @Override
    public ToggleStoreFavorite get() {
        // Reads both providers each time and returns a new instance.
        return newInstance((Storage) this.storageProvider.get(), (TimeProvider) this.timeProvider.get());
    }
}
