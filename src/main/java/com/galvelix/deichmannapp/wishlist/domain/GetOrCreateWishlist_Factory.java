package com.galvelix.deichmannapp.wishlist.domain;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

/**
 * Builds GetOrCreateWishlist from six sources. Each get() call reads all six again and returns a
 * fresh instance.
 */
public final class GetOrCreateWishlist_Factory implements b_2 {
  private final e_2 appPreferencesProvider;

  private final e_2 shopConnectorProvider;

  private final e_2 createLocalWishlistProvider;

  private final e_2 getUserDataProvider;

  private final e_2 loginStatusHolderProvider;

  private final e_2 storageProvider;

  /**
   * All six parameters have the same type, so the compiler cannot catch a reordering. The order
   * must match the field names, because get() casts each field to a fixed type.
   */
  public GetOrCreateWishlist_Factory(e_2 appPreferencesProvider,
      e_2 shopConnectorProvider,
      e_2 createLocalWishlistProvider,
      e_2 getUserDataProvider,
      e_2 loginStatusHolderProvider, e_2 storageProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.createLocalWishlistProvider = createLocalWishlistProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetOrCreateWishlist get() {
    // The casts are checked one by one, left to right. If the fourth source returns the wrong
    // type, the first three have already been read when the exception is thrown.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (ShopConnector) shopConnectorProvider.get(), (CreateLocalWishlist) createLocalWishlistProvider.get(), (GetUserData) getUserDataProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static GetOrCreateWishlist_Factory create(
      a_2 appPreferencesProvider,
      a_2 shopConnectorProvider,
      a_2 createLocalWishlistProvider,
      a_2 getUserDataProvider,
      a_2 loginStatusHolderProvider, a_2 storageProvider) {
    return new GetOrCreateWishlist_Factory(o2.a_2.a(appPreferencesProvider), o2.a_2.a(shopConnectorProvider), o2.a_2.a(createLocalWishlistProvider), o2.a_2.a(getUserDataProvider), o2.a_2.a(loginStatusHolderProvider),
        o2.a_2.a(storageProvider));
  }

  public static GetOrCreateWishlist_Factory create(
      e_2 appPreferencesProvider,
      e_2 shopConnectorProvider,
      e_2 createLocalWishlistProvider,
      e_2 getUserDataProvider,
      e_2 loginStatusHolderProvider, e_2 storageProvider) {
    return new GetOrCreateWishlist_Factory(appPreferencesProvider, shopConnectorProvider, createLocalWishlistProvider, getUserDataProvider, loginStatusHolderProvider, storageProvider);
  }

  public static GetOrCreateWishlist newInstance(AppPreferences appPreferences,
      ShopConnector shopConnector, CreateLocalWishlist createLocalWishlist,
      GetUserData getUserData, LoginStatusHolder loginStatusHolder, Storage storage) {
    return new GetOrCreateWishlist(appPreferences, shopConnector, createLocalWishlist, getUserData, loginStatusHolder, storage);
  }
}
