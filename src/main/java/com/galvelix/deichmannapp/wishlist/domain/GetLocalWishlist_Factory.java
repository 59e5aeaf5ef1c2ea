/*
 * Assembles GetLocalWishlist from three dependencies: a ShopConnector, a CreateLocalWishlist (the
 * type CreateLocalWishlist_Factory yields) and a Storage. Each is held as a provider and fetched
 * only inside get(), which passes them to the constructor in that fixed order. create builds the
 * factory from either provider kind, while newInstance skips providers and takes ready values.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetLocalWishlist_Factory implements Factory {
  private final dagger.internal.Provider shopConnectorProvider;

  private final dagger.internal.Provider createLocalWishlistProvider;

  private final dagger.internal.Provider storageProvider;

  public GetLocalWishlist_Factory(dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider createLocalWishlistProvider,
      dagger.internal.Provider storageProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.createLocalWishlistProvider = createLocalWishlistProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetLocalWishlist get() {
    // Arguments are evaluated left to right, so shopConnectorProvider is queried first. If it
    // throws, the other two providers are never asked.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (CreateLocalWishlist) createLocalWishlistProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static GetLocalWishlist_Factory create(
      Provider shopConnectorProvider,
      Provider createLocalWishlistProvider,
      Provider storageProvider) {
    return new GetLocalWishlist_Factory(dagger.internal.Providers.asDaggerProvider(shopConnectorProvider), dagger.internal.Providers.asDaggerProvider(createLocalWishlistProvider), dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  /**
   * Arguments are positional, so swapping two providers compiles but fails with ClassCastException
   * at get(), since each value is cast to a fixed type.
   */
  public static GetLocalWishlist_Factory create(
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider createLocalWishlistProvider,
      dagger.internal.Provider storageProvider) {
    return new GetLocalWishlist_Factory(shopConnectorProvider, createLocalWishlistProvider, storageProvider);
  }

  public static GetLocalWishlist newInstance(ShopConnector shopConnector,
      CreateLocalWishlist createLocalWishlist, Storage storage) {
    return new GetLocalWishlist(shopConnector, createLocalWishlist, storage);
  }
}
