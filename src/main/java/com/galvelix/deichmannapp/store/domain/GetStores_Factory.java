/*
 * Builds GetStores instances for Dagger from one Storage provider, resolving the provider on each
 * get and constructing through newInstance.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class GetStores_Factory implements dagger.internal.Factory {
    private final Provider storageProvider;

    public GetStores_Factory(Provider provider) {
        this.storageProvider = provider;
    }

    public static GetStores_Factory create(javax.inject.Provider providerSource) {
        return new GetStores_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }

    public static GetStores_Factory create(Provider provider) {
        return new GetStores_Factory(provider);
    }

    public static GetStores newInstance(Storage storage) {
        return new GetStores(storage);
    }

    @Override
    public GetStores get() {
        // A new GetStores is created per call, and a provider value that is not a Storage fails at
        // this cast.
        return newInstance((Storage) this.storageProvider.get());
    }
}
