/*
 * Dagger factory that builds a CartEntryEditViewModel from seven providers, one for each
 * constructor dependency. Each get call asks every provider for its value, casts it to the
 * parameter type, and passes all seven to newInstance, which calls the constructor. Two create
 * overloads accept either javax.inject or Dagger providers. The javax form wraps each provider
 * first, so both overloads end in the same constructor.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Providers;

public final class CartEntryEditViewModel_Factory implements Factory {
  /**
   * Providers are held in constructor order, and get reads them in that same order. Because the
   * types are raw, a reordering shows up as a ClassCastException at get time rather than as a
   * compile error.
   */
  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider toggleProductOnLocalWishlistProvider;

  private final dagger.internal.Provider wishlistQueueProvider;

  private final dagger.internal.Provider getWishlistUpdatesProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  private final dagger.internal.Provider featureFlagsProvider;

  private final dagger.internal.Provider routerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public CartEntryEditViewModel_Factory(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider toggleProductOnLocalWishlistProvider,
      dagger.internal.Provider wishlistQueueProvider,
      dagger.internal.Provider getWishlistUpdatesProvider,
      dagger.internal.Provider loginStatusHolderProvider,
      dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider routerProvider) {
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
    // Builds a new view model on every call; the factory keeps no instance between calls.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (GetTempWishlistUpdates) getWishlistUpdatesProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (Router) routerProvider.get());
  }

  /**
   * This overload wraps each Provider into a dagger.internal.Provider. The seven arguments must keep
   * the same order as the constructor.
   */
  public static CartEntryEditViewModel_Factory create(
      Provider cartRepositoryProvider,
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider getWishlistUpdatesProvider,
      Provider loginStatusHolderProvider,
      Provider featureFlagsProvider, Provider routerProvider) {
    // Wrapping happens once here, at creation, not on each get.
    return new CartEntryEditViewModel_Factory(Providers.asDaggerProvider(cartRepositoryProvider), Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(getWishlistUpdatesProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Used when the providers are already Dagger providers, which are passed through unchanged.
   */
  public static CartEntryEditViewModel_Factory create(
      dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider toggleProductOnLocalWishlistProvider,
      dagger.internal.Provider wishlistQueueProvider,
      dagger.internal.Provider getWishlistUpdatesProvider,
      dagger.internal.Provider loginStatusHolderProvider,
      dagger.internal.Provider featureFlagsProvider, dagger.internal.Provider routerProvider) {
    return new CartEntryEditViewModel_Factory(cartRepositoryProvider, toggleProductOnLocalWishlistProvider, wishlistQueueProvider, getWishlistUpdatesProvider, loginStatusHolderProvider, featureFlagsProvider, routerProvider);
  }

  /**
   * Plain construction with no provider lookups; it builds the view model directly from ready
   * dependencies.
   */
  public static CartEntryEditViewModel newInstance(CartRepository cartRepository,
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      GetTempWishlistUpdates getWishlistUpdates, LoginStatusHolder loginStatusHolder,
      FeatureFlags featureFlags, Router router) {
    return new CartEntryEditViewModel(cartRepository, toggleProductOnLocalWishlist, wishlistQueue, getWishlistUpdates, loginStatusHolder, featureFlags, router);
  }
}
