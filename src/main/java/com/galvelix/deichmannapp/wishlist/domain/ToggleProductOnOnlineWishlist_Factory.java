/*
 * Produces ToggleProductOnOnlineWishlist from two collaborators in the jobqueue package,
 * AddProductToOnlineWishlist and RemoveProductFromOnlineWishlist, with no Storage or tracking
 * dependency. Both are kept as providers and read only when get() is called, which pulls one of
 * each and returns a new ToggleProductOnOnlineWishlist.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist;

public final class ToggleProductOnOnlineWishlist_Factory implements Factory {
  private final dagger.internal.Provider addProductToOnlineWishlistProvider;

  private final dagger.internal.Provider removeProductFromOnlineWishlistProvider;

  public ToggleProductOnOnlineWishlist_Factory(
      dagger.internal.Provider addProductToOnlineWishlistProvider,
      dagger.internal.Provider removeProductFromOnlineWishlistProvider) {
    this.addProductToOnlineWishlistProvider = addProductToOnlineWishlistProvider;
    this.removeProductFromOnlineWishlistProvider = removeProductFromOnlineWishlistProvider;
  }

  @Override
  public ToggleProductOnOnlineWishlist get() {
    // The add provider is read before the remove provider. Both casts are checked at runtime only,
    // so a provider of the wrong type throws ClassCastException here.
    return newInstance((AddProductToOnlineWishlist) addProductToOnlineWishlistProvider.get(), (RemoveProductFromOnlineWishlist) removeProductFromOnlineWishlistProvider.get());
  }

  // Wraps the given providers before use.
  public static ToggleProductOnOnlineWishlist_Factory create(
      Provider addProductToOnlineWishlistProvider,
      Provider removeProductFromOnlineWishlistProvider) {
    return new ToggleProductOnOnlineWishlist_Factory(dagger.internal.Providers.asDaggerProvider(addProductToOnlineWishlistProvider), dagger.internal.Providers.asDaggerProvider(removeProductFromOnlineWishlistProvider));
  }

  /**
   * The order is add then remove. Because both parameters share one raw type, a swap is not caught
   * until get().
   */
  public static ToggleProductOnOnlineWishlist_Factory create(
      dagger.internal.Provider addProductToOnlineWishlistProvider,
      dagger.internal.Provider removeProductFromOnlineWishlistProvider) {
    return new ToggleProductOnOnlineWishlist_Factory(addProductToOnlineWishlistProvider, removeProductFromOnlineWishlistProvider);
  }

  public static ToggleProductOnOnlineWishlist newInstance(
      AddProductToOnlineWishlist addProductToOnlineWishlist,
      RemoveProductFromOnlineWishlist removeProductFromOnlineWishlist) {
    // Takes ready objects and skips providers altogether.
    return new ToggleProductOnOnlineWishlist(addProductToOnlineWishlist, removeProductFromOnlineWishlist);
  }
}
