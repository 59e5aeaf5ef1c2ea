/*
 * Creates LegalPageRetriever instances for Dagger from a network client and a coroutine
 * dispatcher. Each get call obtains both values from the providers and builds a fresh retriever
 * through newInstance, which can also be called directly with concrete dependencies. create turns
 * Dagger or javax.inject providers into a factory.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class LegalPageRetriever_Factory implements Factory {
    private final Provider contentfulNetworkClientProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Both providers are untyped, so a mismatched binding shows up as a ClassCastException only
     * when get runs.
     */
    public LegalPageRetriever_Factory(Provider provider, Provider provider2) {
        this.contentfulNetworkClientProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override
    public LegalPageRetriever get() {
        return newInstance((ContentfulNetworkClient) this.contentfulNetworkClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static LegalPageRetriever newInstance(ContentfulNetworkClient contentfulNetworkClient, CoroutineDispatcher coroutineDispatcher) {
        return new LegalPageRetriever(contentfulNetworkClient, coroutineDispatcher);
    }

    public static LegalPageRetriever_Factory create(Provider provider, Provider provider2) {
        return new LegalPageRetriever_Factory(provider, provider2);
    }

    public static LegalPageRetriever_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new LegalPageRetriever_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
