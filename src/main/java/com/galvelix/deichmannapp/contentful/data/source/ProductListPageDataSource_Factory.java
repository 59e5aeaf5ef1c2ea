/*
 * Assembles ProductListPageDataSource objects for Dagger from a network client, an IO dispatcher
 * and a rich-text processor. On every call, get asks all three providers for values, casts them
 * and passes them to newInstance, which constructs a new data source each time. The create
 * overloads build the factory, and the javax.inject variant first converts each provider to
 * Dagger's type.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;

public final class ProductListPageDataSource_Factory implements Factory {
    private final Provider contentfulNetworkClientProvider;
    private final Provider ioDispatcherProvider;
    private final Provider richTextProcessorProvider;

    /**
     * The positional order is client, dispatcher, rich-text processor, which is the order get
     * casts them and newInstance expects them.
     */
    public ProductListPageDataSource_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.contentfulNetworkClientProvider = provider;
        this.ioDispatcherProvider = provider2;
        this.richTextProcessorProvider = provider3;
    }

    @Override
    public ProductListPageDataSource get() {
        return newInstance((ContentfulNetworkClient) this.contentfulNetworkClientProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (RichTextProcessor) this.richTextProcessorProvider.get());
    }

    public static ProductListPageDataSource newInstance(ContentfulNetworkClient contentfulNetworkClient, CoroutineDispatcher coroutineDispatcher, RichTextProcessor richTextProcessor) {
        return new ProductListPageDataSource(contentfulNetworkClient, coroutineDispatcher, richTextProcessor);
    }

    public static ProductListPageDataSource_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new ProductListPageDataSource_Factory(provider, provider2, provider3);
    }

    public static ProductListPageDataSource_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new ProductListPageDataSource_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }
}
