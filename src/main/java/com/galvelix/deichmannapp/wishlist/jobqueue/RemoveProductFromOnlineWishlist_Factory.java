package com.galvelix.deichmannapp.wishlist.jobqueue;

import providerapi.ProviderSource;

import factorycore.Factory;
import factorycore.Provider2;

import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import providerutil.DelegatingProvider;

/**
 * Builds a RemoveProductFromOnlineWishlist from the same three dependencies as the add factory,
 * resolved again on every get().
 */
public final class RemoveProductFromOnlineWishlist_Factory implements Factory {
  private final Provider2 shopConnectorProvider;

  private final Provider2 getOrCreateWishlistProvider;

  private final Provider2 loginStatusHolderProvider;

  public RemoveProductFromOnlineWishlist_Factory(Provider2 shopConnectorProvider,
      Provider2 getOrCreateWishlistProvider,
      Provider2 loginStatusHolderProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.getOrCreateWishlistProvider = getOrCreateWishlistProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  @Override
  public RemoveProductFromOnlineWishlist get() {
    // The order of the casts has to match the parameter order of newInstance: ShopConnector, then
    // GetOrCreateWishlist, then LoginStatusHolder.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (GetOrCreateWishlist) getOrCreateWishlistProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get());
  }

  // Wraps each source before building the factory.
  public static RemoveProductFromOnlineWishlist_Factory create(
      ProviderSource shopConnectorProvider,
      ProviderSource getOrCreateWishlistProvider,
      ProviderSource loginStatusHolderProvider) {
    return new RemoveProductFromOnlineWishlist_Factory(DelegatingProvider.asDaggerProvider(shopConnectorProvider), DelegatingProvider.asDaggerProvider(getOrCreateWishlistProvider), DelegatingProvider.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Takes providers that already have the Provider2 type and stores them as they are.
   */
  public static RemoveProductFromOnlineWishlist_Factory create(
      Provider2 shopConnectorProvider,
      Provider2 getOrCreateWishlistProvider,
      Provider2 loginStatusHolderProvider) {
    return new RemoveProductFromOnlineWishlist_Factory(shopConnectorProvider, getOrCreateWishlistProvider, loginStatusHolderProvider);
  }

  /**
   * Builds the instance directly from the three arguments, without any provider.
   */
  public static RemoveProductFromOnlineWishlist newInstance(ShopConnector shopConnector,
      GetOrCreateWishlist getOrCreateWishlist, LoginStatusHolder loginStatusHolder) {
    return new RemoveProductFromOnlineWishlist(shopConnector, getOrCreateWishlist, loginStatusHolder);
  }
}
