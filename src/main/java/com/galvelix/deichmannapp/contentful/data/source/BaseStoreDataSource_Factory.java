/*
 * Builds BaseStoreDataSource instances for Dagger from a network client and a coroutine dispatcher
 * supplied by providers. On every call, get pulls both dependencies from their providers and
 * passes them to newInstance, which constructs a new data source each time. The create overloads
 * only wrap the providers into a factory.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class BaseStoreDataSource_Factory implements Factory {
    private final Provider contentfulNetworkClientProvider;
    private final Provider ioDispatcherProvider;

    public BaseStoreDataSource_Factory(Provider provider, Provider provider2) {
        this.contentfulNetworkClientProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override
    public BaseStoreDataSource get() {
        return newInstance((ContentfulNetworkClient) this.contentfulNetworkClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static BaseStoreDataSource newInstance(ContentfulNetworkClient contentfulNetworkClient, CoroutineDispatcher coroutineDispatcher) {
        return new BaseStoreDataSource(contentfulNetworkClient, coroutineDispatcher);
    }

    public static BaseStoreDataSource_Factory create(Provider provider, Provider provider2) {
        return new BaseStoreDataSource_Factory(provider, provider2);
    }

    /**
     * Adapts javax.inject providers to Dagger's Provider type, so callers holding either kind of
     * provider can build the factory.
     */
    public static BaseStoreDataSource_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new BaseStoreDataSource_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
