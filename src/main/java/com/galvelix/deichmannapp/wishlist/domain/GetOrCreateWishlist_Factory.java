/*
 * Produces GetOrCreateWishlist objects, which need six collaborators: app preferences, a
 * ShopConnector, a CreateLocalWishlist, GetUserData, a LoginStatusHolder and Storage. The factory
 * keeps one provider per collaborator and does no work at construction. get() pulls a value from
 * every provider and hands all six to the constructor through newInstance. The two create
 * overloads differ only in the provider type they accept, and newInstance can be used on its own
 * when the values are already at hand.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class GetOrCreateWishlist_Factory implements Factory {
  /**
   * The fields keep constructor order, which is also the order in which get() queries them.
   */
  private final dagger.internal.Provider appPreferencesProvider;

  private final dagger.internal.Provider shopConnectorProvider;

  private final dagger.internal.Provider createLocalWishlistProvider;

  private final dagger.internal.Provider getUserDataProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  private final dagger.internal.Provider storageProvider;

  /**
   * No null checks are made here, so a null provider surfaces as a NullPointerException on the
   * first get() call.
   */
  public GetOrCreateWishlist_Factory(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider createLocalWishlistProvider,
      dagger.internal.Provider getUserDataProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider storageProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.createLocalWishlistProvider = createLocalWishlistProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetOrCreateWishlist get() {
    // Evaluation is left to right: appPreferences first, storage last. A provider that throws
    // stops the chain, so later providers, including storageProvider, are not touched for that
    // call.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (ShopConnector) shopConnectorProvider.get(), (CreateLocalWishlist) createLocalWishlistProvider.get(), (GetUserData) getUserDataProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (Storage) storageProvider.get());
  }

  // Wraps the given providers before use.
  public static GetOrCreateWishlist_Factory create(
      Provider appPreferencesProvider,
      Provider shopConnectorProvider,
      Provider createLocalWishlistProvider,
      Provider getUserDataProvider,
      Provider loginStatusHolderProvider, Provider storageProvider) {
    return new GetOrCreateWishlist_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(shopConnectorProvider), dagger.internal.Providers.asDaggerProvider(createLocalWishlistProvider), dagger.internal.Providers.asDaggerProvider(getUserDataProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider),
        dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  /**
   * Parameter order must match the constructor. Because the types are raw, a misplaced provider is
   * only caught by the cast in get().
   */
  public static GetOrCreateWishlist_Factory create(
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider shopConnectorProvider,
      dagger.internal.Provider createLocalWishlistProvider,
      dagger.internal.Provider getUserDataProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider storageProvider) {
    return new GetOrCreateWishlist_Factory(appPreferencesProvider, shopConnectorProvider, createLocalWishlistProvider, getUserDataProvider, loginStatusHolderProvider, storageProvider);
  }

  public static GetOrCreateWishlist newInstance(AppPreferences appPreferences,
      ShopConnector shopConnector, CreateLocalWishlist createLocalWishlist,
      GetUserData getUserData, LoginStatusHolder loginStatusHolder, Storage storage) {
    // Each call creates a distinct GetOrCreateWishlist, and this method keeps no reference to it.
    return new GetOrCreateWishlist(appPreferences, shopConnector, createLocalWishlist, getUserData, loginStatusHolder, storage);
  }
}
