/*
 * Supplies a WishlistQueue that WishlistModule.INSTANCE builds from five collaborators: the two
 * online-wishlist jobs, the add and remove wishlist operations, and crash tracking. get() resolves
 * all five providers on every call and hands them to the static providesWishlistQueue, which
 * rejects a null result. No queue is kept, so repeated get() calls each invoke the module again.
 * The create overloads differ only in whether the providers must first be adapted to Dagger's
 * Provider type.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;


public final class WishlistModule_ProvidesWishlistQueueFactory implements Factory<WishlistQueue> {
  /**
   * All five providers are stored unresolved, so nothing is built until get() is called.
   */
  private final Provider<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider;

  private final Provider<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider;

  private final Provider<AddProductToWishlist> addProductToWishlistProvider;

  private final Provider<RemoveProductFromWishlist> removeProductFromWishlistProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  public WishlistModule_ProvidesWishlistQueueFactory(
      Provider<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      Provider<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      Provider<AddProductToWishlist> addProductToWishlistProvider,
      Provider<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
    this.addProductToWishlistProvider = addProductToWishlistProvider;
    this.removeProductFromWishlistProvider = removeProductFromWishlistProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public WishlistQueue get() {
    // The providers are asked in field order, left to right, and an exception in one means the
    // later ones are never requested. The two add types and the two remove types are distinct
    // classes, so swapping arguments here would not compile.
    return providesWishlistQueue(addProductToOnlineWishlistProvider.get(), removeProductFromOnlineWishlistProvider.get(), addProductToWishlistProvider.get(), removeProductFromWishlistProvider.get(), crashTrackingProvider.get());
  }

  // Wraps plain provider sources before storing them.
  public static WishlistModule_ProvidesWishlistQueueFactory create(
      javax.inject.Provider<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      javax.inject.Provider<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      javax.inject.Provider<AddProductToWishlist> addProductToWishlistProvider,
      javax.inject.Provider<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, so the constructor
    // receives the type it declares. The resulting factory behaves like one from the overload
    // below.
    return new WishlistModule_ProvidesWishlistQueueFactory(Providers.asDaggerProvider(addProductToOnlineWishlistProvider), Providers.asDaggerProvider(removeProductFromOnlineWishlistProvider), Providers.asDaggerProvider(addProductToWishlistProvider), Providers.asDaggerProvider(removeProductFromWishlistProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static WishlistModule_ProvidesWishlistQueueFactory create(
      Provider<AddProductToOnlineWishlist> addProductToOnlineWishlistProvider,
      Provider<RemoveProductFromOnlineWishlist> removeProductFromOnlineWishlistProvider,
      Provider<AddProductToWishlist> addProductToWishlistProvider,
      Provider<RemoveProductFromWishlist> removeProductFromWishlistProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    return new WishlistModule_ProvidesWishlistQueueFactory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider, addProductToWishlistProvider, removeProductFromWishlistProvider, crashTrackingProvider);
  }

  /**
   * Static path for callers that already hold the five resolved values; it skips the providers but
   * keeps the null check.
   */
  public static WishlistQueue providesWishlistQueue(
      AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist,
      AddProductToWishlist addProductToWishlist,
      RemoveProductFromWishlist removeProductFromWishlist, CrashTracking crashTracking) {
    WishlistQueue queue = WishlistModule.INSTANCE.providesWishlistQueue(addProductToOnlineWishlist, removeProductFromOnlineWishlist, addProductToWishlist, removeProductFromWishlist, crashTracking);
    // Throws NullPointerException when the module returns null, so get() never yields a null
    // queue.
    Preconditions.checkNotNullFromProvides(queue);
    return queue;
  }
}
