/*
 * Assembles ToggleProductOnLocalWishlist from an AddProductToWishlist, a RemoveProductFromWishlist
 * and a Tracking object. The first two are the types built by AddProductToWishlist_Factory and
 * RemoveProductFromWishlist_Factory. Unlike most factories here it takes no Storage directly.
 * Providers are stored on construction, and each get() call draws one value from each and
 * constructs a new toggle object.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.tracking.Tracking;

public final class ToggleProductOnLocalWishlist_Factory implements Factory {
  private final dagger.internal.Provider addProductToWishlistProvider;

  private final dagger.internal.Provider removeProductFromWishlistProvider;

  /**
   * Supplies the Tracking object and is read only in get().
   */
  private final dagger.internal.Provider trackingProvider;

  public ToggleProductOnLocalWishlist_Factory(
      dagger.internal.Provider addProductToWishlistProvider,
      dagger.internal.Provider removeProductFromWishlistProvider,
      dagger.internal.Provider trackingProvider) {
    this.addProductToWishlistProvider = addProductToWishlistProvider;
    this.removeProductFromWishlistProvider = removeProductFromWishlistProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ToggleProductOnLocalWishlist get() {
    // AddProductToWishlist is requested first, then RemoveProductFromWishlist, then Tracking. If
    // the add provider throws, neither of the others is queried.
    return newInstance((AddProductToWishlist) addProductToWishlistProvider.get(), (RemoveProductFromWishlist) removeProductFromWishlistProvider.get(), (Tracking) trackingProvider.get());
  }

  // Wraps the given providers before use.
  public static ToggleProductOnLocalWishlist_Factory create(
      Provider addProductToWishlistProvider,
      Provider removeProductFromWishlistProvider,
      Provider trackingProvider) {
    return new ToggleProductOnLocalWishlist_Factory(dagger.internal.Providers.asDaggerProvider(addProductToWishlistProvider), dagger.internal.Providers.asDaggerProvider(removeProductFromWishlistProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider));
  }

  /**
   * The add and remove providers are both raw and adjacent, so exchanging them compiles but makes
   * get() throw ClassCastException.
   */
  public static ToggleProductOnLocalWishlist_Factory create(
      dagger.internal.Provider addProductToWishlistProvider,
      dagger.internal.Provider removeProductFromWishlistProvider,
      dagger.internal.Provider trackingProvider) {
    return new ToggleProductOnLocalWishlist_Factory(addProductToWishlistProvider, removeProductFromWishlistProvider, trackingProvider);
  }

  public static ToggleProductOnLocalWishlist newInstance(
      AddProductToWishlist addProductToWishlist,
      RemoveProductFromWishlist removeProductFromWishlist, Tracking tracking) {
    return new ToggleProductOnLocalWishlist(addProductToWishlist, removeProductFromWishlist, tracking);
  }
}
