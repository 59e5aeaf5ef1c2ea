/*
 * Builds WishlistQueue objects from five parts: the online add and remove actions from this
 * package, the domain-level AddProductToWishlist and RemoveProductFromWishlist, and a
 * CrashTracking instance. The two online actions are the types that
 * AddProductToOnlineWishlist_Factory and RemoveProductFromOnlineWishlist_Factory produce. The
 * factory keeps five providers; each get() resolves all five and passes them to newInstance, which
 * calls the WishlistQueue constructor. How many queues exist therefore depends on how often get()
 * is called and on any scoping the caller applies.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;

import dagger.internal.Providers;

public final class WishlistQueue_Factory implements Factory {
  /**
   * The five provider fields follow the constructor's parameter order. get(), both create
   * overloads and newInstance repeat that order, so changing a dependency means changing all of
   * them together.
   */
  private final dagger.internal.Provider addProductToOnlineWishlistProvider;

  private final dagger.internal.Provider removeProductFromOnlineWishlistProvider;

  private final dagger.internal.Provider addProductToWishlistProvider;

  private final dagger.internal.Provider removeProductFromWishlistProvider;

  private final dagger.internal.Provider crashTrackingProvider;

  public WishlistQueue_Factory(dagger.internal.Provider addProductToOnlineWishlistProvider,
      dagger.internal.Provider removeProductFromOnlineWishlistProvider,
      dagger.internal.Provider addProductToWishlistProvider,
      dagger.internal.Provider removeProductFromWishlistProvider,
      dagger.internal.Provider crashTrackingProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
    this.addProductToWishlistProvider = addProductToWishlistProvider;
    this.removeProductFromWishlistProvider = removeProductFromWishlistProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public WishlistQueue get() {
    // All five providers are asked before the queue is built, so one failing provider stops
    // construction entirely. Because the providers are raw, these casts are where a mismatched
    // type shows up.
    return newInstance((AddProductToOnlineWishlist) addProductToOnlineWishlistProvider.get(), (RemoveProductFromOnlineWishlist) removeProductFromOnlineWishlistProvider.get(), (AddProductToWishlist) addProductToWishlistProvider.get(), (RemoveProductFromWishlist) removeProductFromWishlistProvider.get(), (CrashTracking) crashTrackingProvider.get());
  }

  // Wraps each source before building the factory.
  public static WishlistQueue_Factory create(
      Provider addProductToOnlineWishlistProvider,
      Provider removeProductFromOnlineWishlistProvider,
      Provider addProductToWishlistProvider,
      Provider removeProductFromWishlistProvider,
      Provider crashTrackingProvider) {
    // With five arguments of the same raw Provider type, the compiler does not check their order.
    // Passing the CrashTracking provider first, for example, compiles but throws
    // ClassCastException in get().
    return new WishlistQueue_Factory(Providers.asDaggerProvider(addProductToOnlineWishlistProvider), Providers.asDaggerProvider(removeProductFromOnlineWishlistProvider), Providers.asDaggerProvider(addProductToWishlistProvider), Providers.asDaggerProvider(removeProductFromWishlistProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type, with the same five-argument order as the
   * constructor.
   */
  public static WishlistQueue_Factory create(
      dagger.internal.Provider addProductToOnlineWishlistProvider,
      dagger.internal.Provider removeProductFromOnlineWishlistProvider,
      dagger.internal.Provider addProductToWishlistProvider,
      dagger.internal.Provider removeProductFromWishlistProvider,
      dagger.internal.Provider crashTrackingProvider) {
    return new WishlistQueue_Factory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider, addProductToWishlistProvider, removeProductFromWishlistProvider, crashTrackingProvider);
  }

  public static WishlistQueue newInstance(AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist,
      AddProductToWishlist addProductToWishlist,
      RemoveProductFromWishlist removeProductFromWishlist, CrashTracking crashTracking) {
    return new WishlistQueue(addProductToOnlineWishlist, removeProductFromOnlineWishlist, addProductToWishlist, removeProductFromWishlist, crashTracking);
  }
}
