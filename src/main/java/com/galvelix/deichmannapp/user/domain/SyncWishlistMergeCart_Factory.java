package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new SyncWishlistMergeCart; the cart merge is resolved before the
 * wishlist sync.
 */
@SuppressWarnings("unchecked")
public final class SyncWishlistMergeCart_Factory implements Factory<SyncWishlistMergeCart> {
    private final Provider2<MergeCart> mergeCartProvider;

    private final Provider2<SyncWishlist> syncWishlistProvider;

    public SyncWishlistMergeCart_Factory(Provider2<MergeCart> mergeCartProvider,
            Provider2<SyncWishlist> syncWishlistProvider) {
        this.mergeCartProvider = mergeCartProvider;
        this.syncWishlistProvider = syncWishlistProvider;
    }

    @Override
    public SyncWishlistMergeCart get() {
        return newInstance(mergeCartProvider.get(), syncWishlistProvider.get());
    }

    /**
     * Wraps both sources with DelegatingProvider so the constructor receives Provider2 instances.
     */
    public static SyncWishlistMergeCart_Factory create(
            ProviderSource<MergeCart> mergeCartProvider,
            ProviderSource<SyncWishlist> syncWishlistProvider) {
        return new SyncWishlistMergeCart_Factory(DelegatingProvider.of(mergeCartProvider), DelegatingProvider.of(syncWishlistProvider));
    }

    public static SyncWishlistMergeCart_Factory create(
            Provider2<MergeCart> mergeCartProvider,
            Provider2<SyncWishlist> syncWishlistProvider) {
        return new SyncWishlistMergeCart_Factory(mergeCartProvider, syncWishlistProvider);
    }

    /**
     * The argument order must match the SyncWishlistMergeCart constructor: the cart merge comes
     * first, then the wishlist sync.
     */
    public static SyncWishlistMergeCart newInstance(MergeCart mergeCart,
            SyncWishlist syncWishlist) {
        return new SyncWishlistMergeCart(mergeCart, syncWishlist);
    }
}
