package com.galvelix.deichmannapp.wishlist.domain;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;

/**
 * Builds ToggleProductOnOnlineWishlist from the online add and remove jobs. Each get() call
 * returns a fresh instance.
 */
public final class ToggleProductOnOnlineWishlist_Factory implements b_2 {
  private final e_2 addProductToOnlineWishlistProvider;

  private final e_2 removeProductFromOnlineWishlistProvider;

  /**
   * Both parameters share one type, so swapping add and remove compiles. It then fails in get()
   * when the cast to AddProductToOnlineWishlist is checked.
   */
  public ToggleProductOnOnlineWishlist_Factory(
      e_2 addProductToOnlineWishlistProvider,
      e_2 removeProductFromOnlineWishlistProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
  }

  @Override
  public ToggleProductOnOnlineWishlist get() {
    // Add is cast first. If the wrong source is in that slot, the exception is thrown before the
    // remove source is read.
    return newInstance((AddProductToOnlineWishlist) addProductToOnlineWishlistProvider.get(), (RemoveProductFromOnlineWishlist) removeProductFromOnlineWishlistProvider.get());
  }

  // Wraps the given providers before use.
  public static ToggleProductOnOnlineWishlist_Factory create(
      a_2 addProductToOnlineWishlistProvider,
      a_2 removeProductFromOnlineWishlistProvider) {
    return new ToggleProductOnOnlineWishlist_Factory(o2.a_2.a(addProductToOnlineWishlistProvider), o2.a_2.a(removeProductFromOnlineWishlistProvider));
  }

  public static ToggleProductOnOnlineWishlist_Factory create(
      e_2 addProductToOnlineWishlistProvider,
      e_2 removeProductFromOnlineWishlistProvider) {
    return new ToggleProductOnOnlineWishlist_Factory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider);
  }

  public static ToggleProductOnOnlineWishlist newInstance(
      AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist) {
    return new ToggleProductOnOnlineWishlist(addProductToOnlineWishlist, removeProductFromOnlineWishlist);
  }
}
