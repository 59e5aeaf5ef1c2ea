package com.galvelix.deichmannapp.wishlist.jobqueue;

import providerapi.ProviderSource;

import factorycore.Factory;
import factorycore.Provider2;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist;
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist;

import providerutil.DelegatingProvider;

/**
 * Builds a WishlistQueue from the online add and remove jobs, the local add and remove use cases
 * and crash tracking.
 */
public final class WishlistQueue_Factory implements Factory {
  private final Provider2 addProductToOnlineWishlistProvider;

  private final Provider2 removeProductFromOnlineWishlistProvider;

  private final Provider2 addProductToWishlistProvider;

  private final Provider2 removeProductFromWishlistProvider;

  private final Provider2 crashTrackingProvider;

  public WishlistQueue_Factory(Provider2 addProductToOnlineWishlistProvider,
      Provider2 removeProductFromOnlineWishlistProvider,
      Provider2 addProductToWishlistProvider,
      Provider2 removeProductFromWishlistProvider,
      Provider2 crashTrackingProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
    this.addProductToWishlistProvider = addProductToWishlistProvider;
    this.removeProductFromWishlistProvider = removeProductFromWishlistProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public WishlistQueue get() {
    // The five providers are read in constructor order on every call, and each result is cast to
    // the type that newInstance expects at that position. A wrong binding fails here with a
    // ClassCastException.
    return newInstance((AddProductToOnlineWishlist) addProductToOnlineWishlistProvider.get(), (RemoveProductFromOnlineWishlist) removeProductFromOnlineWishlistProvider.get(), (AddProductToWishlist) addProductToWishlistProvider.get(), (RemoveProductFromWishlist) removeProductFromWishlistProvider.get(), (CrashTracking) crashTrackingProvider.get());
  }

  // Wraps each source before building the factory.
  public static WishlistQueue_Factory create(
      ProviderSource addProductToOnlineWishlistProvider,
      ProviderSource removeProductFromOnlineWishlistProvider,
      ProviderSource addProductToWishlistProvider,
      ProviderSource removeProductFromWishlistProvider,
      ProviderSource crashTrackingProvider) {
    return new WishlistQueue_Factory(DelegatingProvider.asDaggerProvider(addProductToOnlineWishlistProvider), DelegatingProvider.asDaggerProvider(removeProductFromOnlineWishlistProvider), DelegatingProvider.asDaggerProvider(addProductToWishlistProvider), DelegatingProvider.asDaggerProvider(removeProductFromWishlistProvider), DelegatingProvider.asDaggerProvider(crashTrackingProvider));
  }

  /**
   * Takes providers that already have the Provider2 type, with the same five-argument order as the
   * constructor.
   */
  public static WishlistQueue_Factory create(
      Provider2 addProductToOnlineWishlistProvider,
      Provider2 removeProductFromOnlineWishlistProvider,
      Provider2 addProductToWishlistProvider,
      Provider2 removeProductFromWishlistProvider,
      Provider2 crashTrackingProvider) {
    return new WishlistQueue_Factory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider, addProductToWishlistProvider, removeProductFromWishlistProvider, crashTrackingProvider);
  }

  /**
   * The argument order is online add, online remove, local add, local remove, crash tracking;
   * swapping two arguments of the same type would not be caught by the compiler.
   */
  public static WishlistQueue newInstance(AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist,
      AddProductToWishlist addProductToWishlist,
      RemoveProductFromWishlist removeProductFromWishlist, CrashTracking crashTracking) {
    return new WishlistQueue(addProductToOnlineWishlist, removeProductFromOnlineWishlist, addProductToWishlist, removeProductFromWishlist, crashTracking);
  }
}
