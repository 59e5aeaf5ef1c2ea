/*
 * Creates ToggleStoreFavorite use cases for Dagger from a Storage provider and a TimeProvider
 * provider. Both create overloads forward to the constructor in that order, and get resolves the
 * two providers and passes the values to newInstance. newInstance builds the ToggleStoreFavorite
 * directly from its two dependencies.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;

public final class ToggleStoreFavorite_Factory implements dagger.internal.Factory {
    private final Provider storageProvider;
    private final Provider timeProvider;

    /**
     * Order is the Storage provider, then the TimeProvider provider. Both are Provider, so a swap
     * compiles and only fails at get.
     */
    public ToggleStoreFavorite_Factory(Provider provider, Provider provider2) {
        this.storageProvider = provider;
        this.timeProvider = provider2;
    }

    public static ToggleStoreFavorite_Factory create(javax.inject.Provider providerSource, javax.inject.Provider providerSource2) {
        // Each javax.inject source is wrapped on its own and keeps its position, with Storage
        // first and time second.
        return new ToggleStoreFavorite_Factory(dagger.internal.Providers.asDaggerProvider(providerSource), dagger.internal.Providers.asDaggerProvider(providerSource2));
    }

    public static ToggleStoreFavorite_Factory create(Provider provider, Provider provider2) {
        return new ToggleStoreFavorite_Factory(provider, provider2);
    }

    public static ToggleStoreFavorite newInstance(Storage storage, TimeProvider timeProvider) {
        return new ToggleStoreFavorite(storage, timeProvider);
    }

    @Override
    public ToggleStoreFavorite get() {
        // Storage is resolved before time because arguments are evaluated left to right. If the
        // first provider or its cast throws, the time provider is not called.
        return newInstance((Storage) this.storageProvider.get(), (TimeProvider) this.timeProvider.get());
    }
}
