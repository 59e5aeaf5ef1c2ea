/*
 * Builds SyncWishlistMergeCart objects from two sources, cart merging and wishlist syncing. get()
 * resolves both and passes them through newInstance to the constructor, making a new object on
 * each call. LoginUser_Factory takes the same two source types.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.MergeCart;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class SyncWishlistMergeCart_Factory implements Factory<SyncWishlistMergeCart> {
    private final dagger.internal.Provider<MergeCart> mergeCartProvider;

    private final dagger.internal.Provider<SyncWishlist> syncWishlistProvider;

    /**
     * Stores both sources without calling them.
     */
    public SyncWishlistMergeCart_Factory(dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<SyncWishlist> syncWishlistProvider) {
        this.mergeCartProvider = mergeCartProvider;
        this.syncWishlistProvider = syncWishlistProvider;
    }

    @Override
    public SyncWishlistMergeCart get() {
        // The cart merge source is called before the wishlist sync source; if the first throws,
        // the second is never asked.
        return newInstance(mergeCartProvider.get(), syncWishlistProvider.get());
    }

    /**
     * Wraps both sources with Providers so the constructor receives dagger.internal.Provider instances.
     */
    public static SyncWishlistMergeCart_Factory create(
            Provider<MergeCart> mergeCartProvider,
            Provider<SyncWishlist> syncWishlistProvider) {
        return new SyncWishlistMergeCart_Factory(Providers.asDaggerProvider(mergeCartProvider), Providers.asDaggerProvider(syncWishlistProvider));
    }

    /**
     * Stores dagger.internal.Provider arguments as given.
     */
    public static SyncWishlistMergeCart_Factory create(
            dagger.internal.Provider<MergeCart> mergeCartProvider,
            dagger.internal.Provider<SyncWishlist> syncWishlistProvider) {
        return new SyncWishlistMergeCart_Factory(mergeCartProvider, syncWishlistProvider);
    }

    /**
     * Builds from two resolved values without using the sources.
     */
    public static SyncWishlistMergeCart newInstance(MergeCart mergeCart,
            SyncWishlist syncWishlist) {
        return new SyncWishlistMergeCart(mergeCart, syncWishlist);
    }
}
