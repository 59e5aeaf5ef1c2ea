/*
 * Wires up SyncWishlist, which depends on app preferences, a ShopConnector, a LoginStatusHolder,
 * an UpdateTempWishlist, GetUserData and Storage. UpdateTempWishlist is the type that
 * UpdateTempWishlist_Factory constructs, so this factory sits one step above it in the chain of
 * wishlist objects. Each dependency is held as a provider and read only within get(), which
 * forwards the six values through newInstance to the constructor. No instance is cached here.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class SyncWishlist_Factory implements Factory {
  private final dagger.internal.Provider appPreferencesProvider;

  private final dagger.internal.Provider shopConnectorProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  /**
   * Listed fourth, between loginStatusHolderProvider and getUserDataProvider. This position
   * differs from GetOrCreateWishlist_Factory, where loginStatusHolder comes fifth.
   */
  private final dagger.internal.Provider updateTempWishlistProvider;

  private final dagger.internal.Provider getUserDataProvider;

  private final dagger.internal.Provider storageProvider;

  /**
   * Stores the providers as given, without null checks or reads.
   */
  public SyncWishlist_Factory(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider loginStatusHolderProvider,
      dagger.internal.Provider updateTempWishlistProvider,
      dagger.internal.Provider getUserDataProvider, dagger.internal.Provider storageProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.updateTempWishlistProvider = updateTempWishlistProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SyncWishlist get() {
    // Providers are queried left to right in field order, and a failure in one leaves the later
    // ones unqueried. Any provider returning the wrong type raises ClassCastException here rather
    // than at construction.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (ShopConnector) shopConnectorProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (UpdateTempWishlist) updateTempWishlistProvider.get(), (GetUserData) getUserDataProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static SyncWishlist_Factory create(Provider appPreferencesProvider,
      Provider shopConnectorProvider,
      Provider loginStatusHolderProvider,
      Provider updateTempWishlistProvider,
      Provider getUserDataProvider, Provider storageProvider) {
    return new SyncWishlist_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(shopConnectorProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider), dagger.internal.Providers.asDaggerProvider(updateTempWishlistProvider), dagger.internal.Providers.asDaggerProvider(getUserDataProvider),
        dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  /**
   * All six parameters share one raw type, so a swap compiles silently. Keep the order
   * appPreferences, shopConnector, loginStatusHolder, updateTempWishlist, getUserData, storage.
   */
  public static SyncWishlist_Factory create(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider loginStatusHolderProvider,
      dagger.internal.Provider updateTempWishlistProvider,
      dagger.internal.Provider getUserDataProvider, dagger.internal.Provider storageProvider) {
    return new SyncWishlist_Factory(appPreferencesProvider, shopConnectorProvider, loginStatusHolderProvider, updateTempWishlistProvider, getUserDataProvider, storageProvider);
  }

  public static SyncWishlist newInstance(AppPreferences appPreferences, ShopConnector shopConnector,
      LoginStatusHolder loginStatusHolder, UpdateTempWishlist updateTempWishlist,
      GetUserData getUserData, Storage storage) {
    // Builds a new SyncWishlist on every call.
    return new SyncWishlist(appPreferences, shopConnector, loginStatusHolder, updateTempWishlist, getUserData, storage);
  }
}
