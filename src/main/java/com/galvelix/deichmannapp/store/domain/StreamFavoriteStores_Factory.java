/*
 * Builds StreamFavoriteStores instances for Dagger from one Storage provider. The provider is
 * stored at creation and resolved only when get runs, which then calls newInstance.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class StreamFavoriteStores_Factory implements dagger.internal.Factory {
    private final Provider storageProvider;

    public StreamFavoriteStores_Factory(Provider provider) {
        this.storageProvider = provider;
    }

    public static StreamFavoriteStores_Factory create(javax.inject.Provider providerSource) {
        return new StreamFavoriteStores_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static StreamFavoriteStores_Factory create(Provider provider) {
        return new StreamFavoriteStores_Factory(provider);
    }

    public static StreamFavoriteStores newInstance(Storage storage) {
        return new StreamFavoriteStores(storage);
    }

    @Override
    public StreamFavoriteStores get() {
        // No instance is reused, so each get yields a separate StreamFavoriteStores.
        return newInstance((Storage) this.storageProvider.get());
    }
}
