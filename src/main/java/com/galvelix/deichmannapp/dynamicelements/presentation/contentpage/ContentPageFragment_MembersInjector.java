/*
 * Dagger members injector that fills ContentPageFragment's tracking field from a Tracking
 * provider. injectMembers reads the provider on every call. The static injectTracking lets a
 * component assign an instance it already holds.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.tracking.Tracking;

public final class ContentPageFragment_MembersInjector implements MembersInjector<ContentPageFragment> {
    private final Provider<Tracking> trackingProvider;

    public ContentPageFragment_MembersInjector(Provider<Tracking> trackingProvider) {
        this.trackingProvider = trackingProvider;
    }

    /**
     * javax.inject overload; the provider is adapted to a Dagger Provider first.
     */
    public static MembersInjector<ContentPageFragment> create(javax.inject.Provider<Tracking> trackingProvider) {
        return new ContentPageFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(trackingProvider));
    }

    public static void injectTracking(ContentPageFragment contentPageFragment, Tracking tracking) {
        // Plain field write from another class in the package, so tracking cannot be private. It
        // is set when injection runs, not at construction.
        contentPageFragment.tracking = tracking;
    }

    @Override
    public void injectMembers(ContentPageFragment contentPageFragment) {
        injectTracking(contentPageFragment, this.trackingProvider.get());
    }

    public static MembersInjector<ContentPageFragment> create(Provider<Tracking> trackingProvider) {
        return new ContentPageFragment_MembersInjector(trackingProvider);
    }
}
