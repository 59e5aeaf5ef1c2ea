/*
 * Builds LoginUser objects from five sources: the user connector, cart merging, wishlist syncing,
 * tracking and crash tracking. get() resolves all five and forwards them through newInstance to
 * the constructor, making a new LoginUser on every call. SyncWishlistMergeCart_Factory takes the
 * same cart merge and wishlist sync types, and RegisterUser_Factory shares the connector, cart
 * merge, tracking and crash tracking types.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class LoginUser_Factory implements Factory<LoginUser> {
    /**
     * Each field is a source resolved on every get(); whether a source returns the same object
     * across calls depends on its own binding, not on this factory.
     */
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    private final dagger.internal.Provider<MergeCart> mergeCartProvider;

    private final dagger.internal.Provider<SyncWishlist> syncWishlistProvider;

    private final dagger.internal.Provider<Tracking> trackingProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    /**
     * Assignments only; the sources stay uncalled until get().
     */
    public LoginUser_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<SyncWishlist> syncWishlistProvider,
            dagger.internal.Provider<Tracking> trackingProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.mergeCartProvider = mergeCartProvider;
        this.syncWishlistProvider = syncWishlistProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public LoginUser get() {
        // Arguments are evaluated left to right. If the wishlist sync source throws, the connector
        // and cart merge sources have already been called, while the tracking and crash tracking
        // sources are not.
        return newInstance(userConnectorProvider.get(), mergeCartProvider.get(), syncWishlistProvider.get(), trackingProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Wraps each Provider with Providers so that both create() overloads produce
     * the same kind of factory.
     */
    public static LoginUser_Factory create(
            Provider<UserConnector> userConnectorProvider,
            Provider<MergeCart> mergeCartProvider,
            Provider<SyncWishlist> syncWishlistProvider,
            Provider<Tracking> trackingProvider,
            Provider<CrashTracking> crashTrackingProvider) {
        return new LoginUser_Factory(Providers.asDaggerProvider(userConnectorProvider), Providers.asDaggerProvider(mergeCartProvider), Providers.asDaggerProvider(syncWishlistProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    /**
     * Accepts dagger.internal.Provider arguments and stores them without wrapping.
     */
    public static LoginUser_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<SyncWishlist> syncWishlistProvider, dagger.internal.Provider<Tracking> trackingProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        return new LoginUser_Factory(userConnectorProvider, mergeCartProvider, syncWishlistProvider, trackingProvider, crashTrackingProvider);
    }

    /**
     * Builds a LoginUser from five resolved values, bypassing every source.
     */
    public static LoginUser newInstance(UserConnector userConnector, MergeCart mergeCart,
            SyncWishlist syncWishlist, Tracking tracking, CrashTracking crashTracking) {
        return new LoginUser(userConnector, mergeCart, syncWishlist, tracking, crashTracking);
    }
}
