package com.galvelix.deichmannapp.di;

import adapter.ProviderAdapter;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;

import provision.ProviderSource;

/**
 * Provision factory for WishlistQueue. It is built from the online add and remove jobs, the local
 * add and remove use cases, and CrashTracking.
 */
public final class WishlistModule_ProvidesWishlistQueueFactory implements ProvisionFactory<WishlistQueue> {
  private final Provider2<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider;

  private final Provider2<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider;

  private final Provider2<AddProductToWishlist> addProductToWishlistProvider;

  private final Provider2<RemoveProductFromWishlist> removeProductFromWishlistProvider;

  private final Provider2<CrashTracking> crashTrackingProvider;

  public WishlistModule_ProvidesWishlistQueueFactory(
      Provider2<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      Provider2<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      Provider2<AddProductToWishlist> addProductToWishlistProvider,
      Provider2<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      Provider2<CrashTracking> crashTrackingProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
    this.addProductToWishlistProvider = addProductToWishlistProvider;
    this.removeProductFromWishlistProvider = removeProductFromWishlistProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public WishlistQueue get() {
    // All five dependencies are resolved on each call, in the listed order, before the module
    // runs. Neither they nor the queue are cached here, so each get() asks WishlistModule.INSTANCE
    // again.
    return providesWishlistQueue(addProductToOnlineWishlistProvider.get(), removeProductFromOnlineWishlistProvider.get(), addProductToWishlistProvider.get(), removeProductFromWishlistProvider.get(), crashTrackingProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static WishlistModule_ProvidesWishlistQueueFactory create(
      ProviderSource<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      ProviderSource<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      ProviderSource<AddProductToWishlist> addProductToWishlistProvider,
      ProviderSource<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      ProviderSource<CrashTracking> crashTrackingProvider) {
    return new WishlistModule_ProvidesWishlistQueueFactory(ProviderAdapter.adapt(addProductToOnlineWishlistProvider), ProviderAdapter.adapt(removeProductFromOnlineWishlistProvider), ProviderAdapter.adapt(addProductToWishlistProvider), ProviderAdapter.adapt(removeProductFromWishlistProvider), ProviderAdapter.adapt(crashTrackingProvider));
  }

  public static WishlistModule_ProvidesWishlistQueueFactory create(
      Provider2<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      Provider2<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      Provider2<AddProductToWishlist> addProductToWishlistProvider,
      Provider2<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      Provider2<CrashTracking> crashTrackingProvider) {
    // Providers of the stored type are kept without an adapter.
    return new WishlistModule_ProvidesWishlistQueueFactory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider, addProductToWishlistProvider, removeProductFromWishlistProvider, crashTrackingProvider);
  }

  /**
   * Static entry for callers that already hold resolved values. The parameter order mirrors
   * WishlistModule.providesWishlistQueue.
   */
  public static WishlistQueue providesWishlistQueue(
      AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist,
      AddProductToWishlist addProductToWishlist,
      RemoveProductFromWishlist removeProductFromWishlist, CrashTracking crashTracking) {
    WishlistQueue queue = WishlistModule.INSTANCE.providesWishlistQueue(addProductToOnlineWishlist, removeProductFromOnlineWishlist, addProductToWishlist, removeProductFromWishlist, crashTracking);
    // The queue is checked before it is handed out, so a rejected result fails where it is
    // provisioned.
    ProvisionChecks.checkProvided(queue);
    return queue;
  }
}
