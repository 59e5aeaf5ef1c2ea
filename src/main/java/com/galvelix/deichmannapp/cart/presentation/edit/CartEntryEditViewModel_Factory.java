package com.galvelix.deichmannapp.cart.presentation.edit;

import injection.ProviderSource;

import provision.BindingProvider;
import provision.Factory;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import providerbridge.DelegatingProvider;

/**
 * Builds a CartEntryEditViewModel from seven bindings. A new instance is created on every get
 * call.
 */
public final class CartEntryEditViewModel_Factory implements Factory {
  private final BindingProvider cartRepositoryProvider;

  private final BindingProvider toggleProductOnLocalWishlistProvider;

  private final BindingProvider wishlistQueueProvider;

  private final BindingProvider getWishlistUpdatesProvider;

  private final BindingProvider loginStatusHolderProvider;

  private final BindingProvider featureFlagsProvider;

  private final BindingProvider routerProvider;

  public CartEntryEditViewModel_Factory(BindingProvider cartRepositoryProvider,
      BindingProvider toggleProductOnLocalWishlistProvider,
      BindingProvider wishlistQueueProvider,
      BindingProvider getWishlistUpdatesProvider,
      BindingProvider loginStatusHolderProvider,
      BindingProvider featureFlagsProvider, BindingProvider routerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.getWishlistUpdatesProvider = getWishlistUpdatesProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CartEntryEditViewModel get() {
    // Each provider is read on every get call, so the dependencies are resolved fresh each time.
    // The argument order must match the constructor.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (GetTempWishlistUpdates) getWishlistUpdatesProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (Router) routerProvider.get());
  }

  /**
   * This overload wraps each ProviderSource into a BindingProvider. The seven arguments must keep
   * the same order as the constructor.
   */
  public static CartEntryEditViewModel_Factory create(
      ProviderSource cartRepositoryProvider,
      ProviderSource toggleProductOnLocalWishlistProvider,
      ProviderSource wishlistQueueProvider,
      ProviderSource getWishlistUpdatesProvider,
      ProviderSource loginStatusHolderProvider,
      ProviderSource featureFlagsProvider, ProviderSource routerProvider) {
    return new CartEntryEditViewModel_Factory(DelegatingProvider.wrap(cartRepositoryProvider), DelegatingProvider.wrap(toggleProductOnLocalWishlistProvider), DelegatingProvider.wrap(wishlistQueueProvider), DelegatingProvider.wrap(getWishlistUpdatesProvider), DelegatingProvider.wrap(loginStatusHolderProvider), DelegatingProvider.wrap(featureFlagsProvider), DelegatingProvider.wrap(routerProvider));
  }

  /**
   * This overload passes the providers through unchanged.
   */
  public static CartEntryEditViewModel_Factory create(
      BindingProvider cartRepositoryProvider,
      BindingProvider toggleProductOnLocalWishlistProvider,
      BindingProvider wishlistQueueProvider,
      BindingProvider getWishlistUpdatesProvider,
      BindingProvider loginStatusHolderProvider,
      BindingProvider featureFlagsProvider, BindingProvider routerProvider) {
    return new CartEntryEditViewModel_Factory(cartRepositoryProvider, toggleProductOnLocalWishlistProvider, wishlistQueueProvider, getWishlistUpdatesProvider, loginStatusHolderProvider, featureFlagsProvider, routerProvider);
  }

  /**
   * Creates the view model without the factory, for example from tests or other bindings.
   */
  public static CartEntryEditViewModel newInstance(CartRepository cartRepository,
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      GetTempWishlistUpdates getWishlistUpdates, LoginStatusHolder loginStatusHolder,
      FeatureFlags featureFlags, Router router) {
    return new CartEntryEditViewModel(cartRepository, toggleProductOnLocalWishlist, wishlistQueue, getWishlistUpdates, loginStatusHolder, featureFlags, router);
  }
}
