package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new LoginUser and resolves the connector, cart merge, wishlist sync and
 * both tracking dependencies again.
 */
@SuppressWarnings("unchecked")
public final class LoginUser_Factory implements Factory<LoginUser> {
    private final Provider2<UserConnector> userConnectorProvider;

    private final Provider2<MergeCart> mergeCartProvider;

    private final Provider2<SyncWishlist> syncWishlistProvider;

    private final Provider2<Tracking> trackingProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    /**
     * Stores the providers without calling them, so none of the dependencies is built until get()
     * runs.
     */
    public LoginUser_Factory(Provider2<UserConnector> userConnectorProvider,
            Provider2<MergeCart> mergeCartProvider,
            Provider2<SyncWishlist> syncWishlistProvider,
            Provider2<Tracking> trackingProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.mergeCartProvider = mergeCartProvider;
        this.syncWishlistProvider = syncWishlistProvider;
        this.trackingProvider = trackingProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public LoginUser get() {
        // Arguments are evaluated left to right; if any provider throws, the providers after it
        // are not asked and no LoginUser is built.
        return newInstance(userConnectorProvider.get(), mergeCartProvider.get(), syncWishlistProvider.get(), trackingProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Wraps each ProviderSource with DelegatingProvider so that both create() overloads produce
     * the same kind of factory.
     */
    public static LoginUser_Factory create(
            ProviderSource<UserConnector> userConnectorProvider,
            ProviderSource<MergeCart> mergeCartProvider,
            ProviderSource<SyncWishlist> syncWishlistProvider,
            ProviderSource<Tracking> trackingProvider,
            ProviderSource<CrashTracking> crashTrackingProvider) {
        return new LoginUser_Factory(DelegatingProvider.of(userConnectorProvider), DelegatingProvider.of(mergeCartProvider), DelegatingProvider.of(syncWishlistProvider), DelegatingProvider.of(trackingProvider), DelegatingProvider.of(crashTrackingProvider));
    }

    public static LoginUser_Factory create(Provider2<UserConnector> userConnectorProvider,
            Provider2<MergeCart> mergeCartProvider,
            Provider2<SyncWishlist> syncWishlistProvider, Provider2<Tracking> trackingProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        return new LoginUser_Factory(userConnectorProvider, mergeCartProvider, syncWishlistProvider, trackingProvider, crashTrackingProvider);
    }

    /**
     * The argument order must match the LoginUser constructor, because the values are passed by
     * position.
     */
    public static LoginUser newInstance(UserConnector userConnector, MergeCart mergeCart,
            SyncWishlist syncWishlist, Tracking tracking, CrashTracking crashTracking) {
        return new LoginUser(userConnector, mergeCart, syncWishlist, tracking, crashTracking);
    }
}
