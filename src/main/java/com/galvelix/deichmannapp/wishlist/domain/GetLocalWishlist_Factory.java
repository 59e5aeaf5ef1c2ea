package com.galvelix.deichmannapp.wishlist.domain;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Builds GetLocalWishlist from three sources. Each get() call constructs a new instance and reads
 * every source again.
 */
public final class GetLocalWishlist_Factory implements b_2 {
  private final e_2 shopConnectorProvider;

  private final e_2 createLocalWishlistProvider;

  private final e_2 storageProvider;

  /**
   * All three parameters share one type, so swapping two of them still compiles. The mistake only
   * surfaces as a ClassCastException in get().
   */
  public GetLocalWishlist_Factory(e_2 shopConnectorProvider,
      e_2 createLocalWishlistProvider,
      e_2 storageProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.createLocalWishlistProvider = createLocalWishlistProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetLocalWishlist get() {
    // Sources are read in constructor order. Any cast mismatch throws before any GetLocalWishlist
    // is built.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (CreateLocalWishlist) createLocalWishlistProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static GetLocalWishlist_Factory create(
      a_2 shopConnectorProvider,
      a_2 createLocalWishlistProvider,
      a_2 storageProvider) {
    return new GetLocalWishlist_Factory(o2.a_2.a(shopConnectorProvider), o2.a_2.a(createLocalWishlistProvider), o2.a_2.a(storageProvider));
  }

  public static GetLocalWishlist_Factory create(
      e_2 shopConnectorProvider,
      e_2 createLocalWishlistProvider,
      e_2 storageProvider) {
    return new GetLocalWishlist_Factory(shopConnectorProvider, createLocalWishlistProvider, storageProvider);
  }

  public static GetLocalWishlist newInstance(ShopConnector shopConnector,
      CreateLocalWishlist createLocalWishlist, Storage storage) {
    return new GetLocalWishlist(shopConnector, createLocalWishlist, storage);
  }
}
