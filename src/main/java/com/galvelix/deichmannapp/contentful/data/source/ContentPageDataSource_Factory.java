/*
 * Creates ContentPageDataSource objects for Dagger from four provided dependencies: a network
 * client, an IO dispatcher, a rich-text processor and a deeplink generator. Each get call asks
 * every provider for a value, casts it and hands all four to newInstance, which always constructs
 * a fresh data source. The static create methods build the factory, and one of them adapts
 * javax.inject providers first.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.contentful.data.utils.DeeplinkGenerator;
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;

public final class ContentPageDataSource_Factory implements Factory {
    private final Provider contentfulNetworkClientProvider;
    private final Provider deeplinkGeneratorProvider;
    private final Provider ioDispatcherProvider;
    private final Provider richTextProcessorProvider;

    /**
     * The argument order is client, dispatcher, rich-text processor, deeplink generator, matching
     * newInstance. Swapping providers here would show up only as a ClassCastException in get.
     */
    public ContentPageDataSource_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contentfulNetworkClientProvider = provider;
        this.ioDispatcherProvider = provider2;
        this.richTextProcessorProvider = provider3;
        this.deeplinkGeneratorProvider = provider4;
    }

    @Override
    public ContentPageDataSource get() {
        return newInstance((ContentfulNetworkClient) this.contentfulNetworkClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (RichTextProcessor) this.richTextProcessorProvider.get(), (DeeplinkGenerator) this.deeplinkGeneratorProvider.get());
    }

    public static ContentPageDataSource newInstance(ContentfulNetworkClient contentfulNetworkClient, CoroutineDispatcher coroutineDispatcher, RichTextProcessor richTextProcessor, DeeplinkGenerator deeplinkGenerator) {
        return new ContentPageDataSource(contentfulNetworkClient, coroutineDispatcher, richTextProcessor, deeplinkGenerator);
    }

    public static ContentPageDataSource_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ContentPageDataSource_Factory(provider, provider2, provider3, provider4);
    }

    public static ContentPageDataSource_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        // Each javax.inject provider is converted separately and keeps its position in the
        // argument order.
        return new ContentPageDataSource_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }
}
