/*
 * Constructs InfoPageDataSource objects for Dagger from a Contentful network client and a
 * dispatcher. On each call, get fetches every dependency from its provider and forwards them to
 * newInstance, so no instance is cached here. The create methods wrap the providers, adapting
 * javax.inject ones through Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class InfoPageDataSource_Factory implements Factory {
    private final Provider contentfulNetworkClientProvider;
    private final Provider ioDispatcherProvider;

    /**
     * provider supplies the network client and provider2 the dispatcher. The order matters for the
     * casts in get.
     */
    public InfoPageDataSource_Factory(Provider provider, Provider provider2) {
        this.contentfulNetworkClientProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override
    public InfoPageDataSource get() {
        return newInstance((ContentfulNetworkClient) this.contentfulNetworkClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static InfoPageDataSource newInstance(ContentfulNetworkClient contentfulNetworkClient, CoroutineDispatcher coroutineDispatcher) {
        return new InfoPageDataSource(contentfulNetworkClient, coroutineDispatcher);
    }

    public static InfoPageDataSource_Factory create(Provider provider, Provider provider2) {
        return new InfoPageDataSource_Factory(provider, provider2);
    }

    public static InfoPageDataSource_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new InfoPageDataSource_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
