/*
 * Builds RemoveProductFromOnlineWishlist objects from the same three providers the add-side
 * factory in this package uses: ShopConnector, GetOrCreateWishlist and LoginStatusHolder. The
 * providers are stored once at creation and read only in get(), which resolves each of them again
 * and passes the results to newInstance. Nothing is cached here, so each get() returns a new
 * RemoveProductFromOnlineWishlist.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Providers;

public final class RemoveProductFromOnlineWishlist_Factory implements Factory {
  private final dagger.internal.Provider shopConnectorProvider;

  private final dagger.internal.Provider getOrCreateWishlistProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  /**
   * The providers are not checked for null; a null one only shows up as a NullPointerException on
   * the first get().
   */
  public RemoveProductFromOnlineWishlist_Factory(dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider getOrCreateWishlistProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.getOrCreateWishlistProvider = getOrCreateWishlistProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  @Override
  public RemoveProductFromOnlineWishlist get() {
    // Dependencies are resolved left to right in constructor order. The casts turn a provider of
    // the wrong type into a ClassCastException at this point.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (GetOrCreateWishlist) getOrCreateWishlistProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get());
  }

  // Wraps each source before building the factory.
  public static RemoveProductFromOnlineWishlist_Factory create(
      Provider shopConnectorProvider,
      Provider getOrCreateWishlistProvider,
      Provider loginStatusHolderProvider) {
    return new RemoveProductFromOnlineWishlist_Factory(Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(getOrCreateWishlistProvider), Providers.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type and stores them as they are.
   */
  public static RemoveProductFromOnlineWishlist_Factory create(
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider getOrCreateWishlistProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    return new RemoveProductFromOnlineWishlist_Factory(shopConnectorProvider, getOrCreateWishlistProvider, loginStatusHolderProvider);
  }

  /**
   * Builds directly from dependencies that already exist, so no provider is consulted at all.
   */
  public static RemoveProductFromOnlineWishlist newInstance(ShopConnector shopConnector,
      GetOrCreateWishlist getOrCreateWishlist, LoginStatusHolder loginStatusHolder) {
    return new RemoveProductFromOnlineWishlist(shopConnector, getOrCreateWishlist, loginStatusHolder);
  }
}
