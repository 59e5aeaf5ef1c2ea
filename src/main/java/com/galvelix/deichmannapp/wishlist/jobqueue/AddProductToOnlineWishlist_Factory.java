package com.galvelix.deichmannapp.wishlist.jobqueue;

import providerapi.ProviderSource;

import factorycore.Factory;
import factorycore.Provider2;

import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import providerutil.DelegatingProvider;

/**
 * Builds an AddProductToOnlineWishlist from three providers, resolving them again on every call to
 * get().
 */
public final class AddProductToOnlineWishlist_Factory implements Factory {
  private final Provider2 shopConnectorProvider;

  private final Provider2 getOrCreateWishlistProvider;

  private final Provider2 loginStatusHolderProvider;

  public AddProductToOnlineWishlist_Factory(Provider2 shopConnectorProvider,
      Provider2 getOrCreateWishlistProvider,
      Provider2 loginStatusHolderProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.getOrCreateWishlistProvider = getOrCreateWishlistProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  @Override
  public AddProductToOnlineWishlist get() {
    // Each provider is read once per call, so a fresh instance is built each time unless a
    // provider itself returns a shared object.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (GetOrCreateWishlist) getOrCreateWishlistProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get());
  }

  // Wraps each source before building the factory.
  public static AddProductToOnlineWishlist_Factory create(
      ProviderSource shopConnectorProvider,
      ProviderSource getOrCreateWishlistProvider,
      ProviderSource loginStatusHolderProvider) {
    return new AddProductToOnlineWishlist_Factory(DelegatingProvider.asDaggerProvider(shopConnectorProvider), DelegatingProvider.asDaggerProvider(getOrCreateWishlistProvider), DelegatingProvider.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Takes providers that already have the Provider2 type, so nothing is wrapped.
   */
  public static AddProductToOnlineWishlist_Factory create(
      Provider2 shopConnectorProvider,
      Provider2 getOrCreateWishlistProvider,
      Provider2 loginStatusHolderProvider) {
    return new AddProductToOnlineWishlist_Factory(shopConnectorProvider, getOrCreateWishlistProvider, loginStatusHolderProvider);
  }

  /**
   * Builds the instance directly from the three arguments, without any provider.
   */
  public static AddProductToOnlineWishlist newInstance(ShopConnector shopConnector,
      GetOrCreateWishlist getOrCreateWishlist, LoginStatusHolder loginStatusHolder) {
    return new AddProductToOnlineWishlist(shopConnector, getOrCreateWishlist, loginStatusHolder);
  }
}
