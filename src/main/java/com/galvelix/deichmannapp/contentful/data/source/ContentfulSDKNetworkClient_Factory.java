/*
 * Produces ContentfulSDKNetworkClient instances for Dagger from a Contentful CDAClient and a
 * coroutine dispatcher. Every get call reads both providers and constructs a new client through
 * newInstance. The create overloads just assemble the factory, converting javax.inject providers
 * when those are given.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.contentful.java.cda.CDAClient;

public final class ContentfulSDKNetworkClient_Factory implements Factory {
    private final Provider contentfulClientProvider;
    private final Provider ioDispatcherProvider;

    /**
     * The first provider must yield a CDAClient and the second a CoroutineDispatcher, because get
     * casts them in that order.
     */
    public ContentfulSDKNetworkClient_Factory(Provider provider, Provider provider2) {
        this.contentfulClientProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    @Override
    public ContentfulSDKNetworkClient get() {
        return newInstance((CDAClient) this.contentfulClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static ContentfulSDKNetworkClient newInstance(CDAClient cDAClient, CoroutineDispatcher coroutineDispatcher) {
        return new ContentfulSDKNetworkClient(cDAClient, coroutineDispatcher);
    }

    public static ContentfulSDKNetworkClient_Factory create(Provider provider, Provider provider2) {
        return new ContentfulSDKNetworkClient_Factory(provider, provider2);
    }

    public static ContentfulSDKNetworkClient_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ContentfulSDKNetworkClient_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
