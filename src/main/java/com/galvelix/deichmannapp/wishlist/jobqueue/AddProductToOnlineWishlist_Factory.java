/*
 * Builds AddProductToOnlineWishlist objects from three dependency providers: a ShopConnector, a
 * GetOrCreateWishlist and a LoginStatusHolder. One of the two create overloads, or the
 * constructor, stores the providers. Each get() call then pulls one value from every provider and
 * passes the three to newInstance, which calls the constructor. Whether the dependencies are
 * shared between instances depends on the providers passed in, not on this class.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Providers;

public final class AddProductToOnlineWishlist_Factory implements Factory {
  private final dagger.internal.Provider shopConnectorProvider;

  private final dagger.internal.Provider getOrCreateWishlistProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  public AddProductToOnlineWishlist_Factory(dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider getOrCreateWishlistProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.getOrCreateWishlistProvider = getOrCreateWishlistProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  @Override
  public AddProductToOnlineWishlist get() {
    // The stored providers are raw, so these casts are where a wrongly typed provider fails. It
    // throws a ClassCastException on each get(), not when the factory is created.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (GetOrCreateWishlist) getOrCreateWishlistProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get());
  }

  // Wraps each source before building the factory.
  public static AddProductToOnlineWishlist_Factory create(
      Provider shopConnectorProvider,
      Provider getOrCreateWishlistProvider,
      Provider loginStatusHolderProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the type the constructor
    // stores. All three share one raw type, so swapped arguments still compile and only fail later
    // in get().
    return new AddProductToOnlineWishlist_Factory(Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(getOrCreateWishlistProvider), Providers.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type, so nothing is wrapped.
   */
  public static AddProductToOnlineWishlist_Factory create(
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider getOrCreateWishlistProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    return new AddProductToOnlineWishlist_Factory(shopConnectorProvider, getOrCreateWishlistProvider, loginStatusHolderProvider);
  }

  public static AddProductToOnlineWishlist newInstance(ShopConnector shopConnector,
      GetOrCreateWishlist getOrCreateWishlist, LoginStatusHolder loginStatusHolder) {
    return new AddProductToOnlineWishlist(shopConnector, getOrCreateWishlist, loginStatusHolder);
  }
}
