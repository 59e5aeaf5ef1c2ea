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
 * Builds SyncWishlist from six sources. Each get() call reads all six again and returns a fresh
 * instance.
 */
public final class SyncWishlist_Factory implements b_2 {
  private final e_2 appPreferencesProvider;

  private final e_2 shopConnectorProvider;

  private final e_2 loginStatusHolderProvider;

  private final e_2 updateTempWishlistProvider;

  private final e_2 getUserDataProvider;

  private final e_2 storageProvider;

  /**
   * This order differs from GetOrCreateWishlist_Factory: login status comes third and storage
   * last. Because every parameter has the same type, mixing up the two orders compiles and then
   * fails in get().
   */
  public SyncWishlist_Factory(e_2 appPreferencesProvider,
      e_2 shopConnectorProvider,
      e_2 loginStatusHolderProvider,
      e_2 updateTempWishlistProvider,
      e_2 getUserDataProvider, e_2 storageProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.updateTempWishlistProvider = updateTempWishlistProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SyncWishlist get() {
    // The casts run left to right. A wrong type from any source throws ClassCastException before
    // SyncWishlist is constructed.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (ShopConnector) shopConnectorProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (UpdateTempWishlist) updateTempWishlistProvider.get(), (GetUserData) getUserDataProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static SyncWishlist_Factory create(a_2 appPreferencesProvider,
      a_2 shopConnectorProvider,
      a_2 loginStatusHolderProvider,
      a_2 updateTempWishlistProvider,
      a_2 getUserDataProvider, a_2 storageProvider) {
    return new SyncWishlist_Factory(o2.a_2.a(appPreferencesProvider), o2.a_2.a(shopConnectorProvider), o2.a_2.a(loginStatusHolderProvider), o2.a_2.a(updateTempWishlistProvider), o2.a_2.a(getUserDataProvider),
        o2.a_2.a(storageProvider));
  }

  public static SyncWishlist_Factory create(e_2 appPreferencesProvider,
      e_2 shopConnectorProvider,
      e_2 loginStatusHolderProvider,
      e_2 updateTempWishlistProvider,
      e_2 getUserDataProvider, e_2 storageProvider) {
    return new SyncWishlist_Factory(appPreferencesProvider, shopConnectorProvider, loginStatusHolderProvider, updateTempWishlistProvider, getUserDataProvider, storageProvider);
  }

  public static SyncWishlist newInstance(AppPreferences appPreferences, ShopConnector shopConnector,
      LoginStatusHolder loginStatusHolder, UpdateTempWishlist updateTempWishlist,
      GetUserData getUserData, Storage storage) {
    return new SyncWishlist(appPreferences, shopConnector, loginStatusHolder, updateTempWishlist, getUserData, storage);
  }
}
