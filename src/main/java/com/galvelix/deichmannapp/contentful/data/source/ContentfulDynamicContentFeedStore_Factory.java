/*
 * Supplies ContentfulDynamicContentFeedStore instances for Dagger, combining a
 * ContentPageDataSource with crash tracking. On each call, get draws both dependencies from their
 * providers and passes them to newInstance, so every call yields a new store. create builds the
 * factory from either Dagger or javax.inject providers.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.tracking.CrashTracking;

public final class ContentfulDynamicContentFeedStore_Factory implements Factory {
    private final Provider contentPageDataSourceProvider;
    private final Provider crashTrackingProvider;

    public ContentfulDynamicContentFeedStore_Factory(Provider provider, Provider provider2) {
        this.contentPageDataSourceProvider = provider;
        this.crashTrackingProvider = provider2;
    }

    @Override
    public ContentfulDynamicContentFeedStore get() {
        // The providers are untyped, so one that returns the wrong type fails here with a
        // ClassCastException.
        return newInstance((ContentPageDataSource) this.contentPageDataSourceProvider.get(), (CrashTracking) this.crashTrackingProvider.get());
    }

    public static ContentfulDynamicContentFeedStore newInstance(ContentPageDataSource contentPageDataSource, CrashTracking crashTracking) {
        return new ContentfulDynamicContentFeedStore(contentPageDataSource, crashTracking);
    }

    public static ContentfulDynamicContentFeedStore_Factory create(Provider provider, Provider provider2) {
        return new ContentfulDynamicContentFeedStore_Factory(provider, provider2);
    }

    public static ContentfulDynamicContentFeedStore_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ContentfulDynamicContentFeedStore_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
