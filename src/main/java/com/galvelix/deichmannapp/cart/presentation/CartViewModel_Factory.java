/*
 * Builds CartViewModel instances for Dagger by holding one Provider per constructor dependency
 * and, on each get(), pulling a value from every provider and passing all fifteen to newInstance.
 * Two static create overloads build the factory: one takes Dagger providers, and the other adapts
 * javax.inject providers with Providers.asDaggerProvider. newInstance is the only place that calls
 * the CartViewModel constructor. Arguments run in the same order across the constructor, get, both
 * create overloads and newInstance, so adding or moving a dependency means editing all five
 * together.
 */
package com.galvelix.deichmannapp.cart.presentation;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts;
import com.galvelix.deichmannapp.product.list.domain.GetLastViewedProductsFromWeldeVex;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Providers are stored, not resolved, at construction; nothing is fetched until get() runs, so a
   * dependency that cannot be created only fails when a view model is requested.
   */
  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  /**
   * Fetched anew on each get(); the factory caches nothing, so any sharing of the cart repository
   * between view models comes from the provider itself.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Passed through untouched as the third view model argument; the factory does no dispatching of
   * its own.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Fetched per get() like every other input, so each new CartViewModel receives whatever handle
   * the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Two last-viewed-products sources sit side by side; their types differ, so swapping them in an
   * argument list fails to compile instead of silently mixing them up.
   */
  private final Provider<GetLastViewedProducts> getLastViewedProductsProvider;

  private final Provider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider;

  private final Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider;

  private final Provider<WishlistQueue> wishlistQueueProvider;

  private final Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<IsInMaintenance> isInMaintenanceProvider;

  /**
   * Router is the last argument in every list here; a dependency added after it must also be
   * appended to get(), both create overloads and newInstance.
   */
  private final Provider<Router> routerProvider;

  /**
   * Each argument is stored as given with no null check, so a null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public CartViewModel_Factory(Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      Provider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider,
      Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      Provider<WishlistQueue> wishlistQueueProvider,
      Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      Provider<Tracking> trackingProvider, Provider<ShopConnector> shopConnectorProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.getLastViewedProductsProvider = getLastViewedProductsProvider;
    this.getLastViewedProductsFromWeldeVexProvider = getLastViewedProductsFromWeldeVexProvider;
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.getTempWishlistUpdatesProvider = getTempWishlistUpdatesProvider;
    this.trackingProvider = trackingProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.isInMaintenanceProvider = isInMaintenanceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CartViewModel get() {
    // Calls every provider once per invocation, in field order, and returns a new CartViewModel
    // each time; whether dependencies are shared depends on each provider, not on this factory.
    // For example, two get() calls give two view models, and a provider that always returns one
    // repository hands both the same CartRepository.
    return newInstance(loginStatusHolderProvider.get(), cartRepositoryProvider.get(), mainDispatcherProvider.get(), featureFlagsProvider.get(), savedStateHandleProvider.get(), appPreferencesProvider.get(), getLastViewedProductsProvider.get(), getLastViewedProductsFromWeldeVexProvider.get(), toggleProductOnLocalWishlistProvider.get(), wishlistQueueProvider.get(), getTempWishlistUpdatesProvider.get(), trackingProvider.get(), shopConnectorProvider.get(), isInMaintenanceProvider.get(), routerProvider.get());
  }

  /**
   * Overload for javax.inject.Provider inputs; each one is adapted through Providers.wrap so the
   * instance only ever holds Provider fields.
   */
  public static CartViewModel_Factory create(
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider,
      javax.inject.Provider<CartRepository> cartRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      javax.inject.Provider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider,
      javax.inject.Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      javax.inject.Provider<WishlistQueue> wishlistQueueProvider,
      javax.inject.Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      javax.inject.Provider<Tracking> trackingProvider, javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<IsInMaintenance> isInMaintenanceProvider, javax.inject.Provider<Router> routerProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider before handing all fifteen
    // to the constructor, so the stored fields keep the dagger.internal.Provider type whichever
    // overload was used.
    return new CartViewModel_Factory(Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(cartRepositoryProvider), Providers.asDaggerProvider(mainDispatcherProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(getLastViewedProductsProvider), Providers.asDaggerProvider(getLastViewedProductsFromWeldeVexProvider), Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(getTempWishlistUpdatesProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(isInMaintenanceProvider), Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Takes Dagger providers directly and passes them through unchanged, with no wrapping step.
   */
  public static CartViewModel_Factory create(
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      Provider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider,
      Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      Provider<WishlistQueue> wishlistQueueProvider,
      Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      Provider<Tracking> trackingProvider, Provider<ShopConnector> shopConnectorProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
    return new CartViewModel_Factory(loginStatusHolderProvider, cartRepositoryProvider, mainDispatcherProvider, featureFlagsProvider, savedStateHandleProvider, appPreferencesProvider, getLastViewedProductsProvider, getLastViewedProductsFromWeldeVexProvider, toggleProductOnLocalWishlistProvider, wishlistQueueProvider, getTempWishlistUpdatesProvider, trackingProvider, shopConnectorProvider, isInMaintenanceProvider, routerProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build a CartViewModel without a factory
   * instance; get() routes through here, so a constructor change is made in one place.
   */
  public static CartViewModel newInstance(LoginStatusHolder loginStatusHolder,
      CartRepository cartRepository, CoroutineDispatcher mainDispatcher, FeatureFlags featureFlags,
      SavedStateHandle savedStateHandle, AppPreferences appPreferences,
      GetLastViewedProducts getLastViewedProducts,
      GetLastViewedProductsFromWeldeVex getLastViewedProductsFromWeldeVex,
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      GetTempWishlistUpdates getTempWishlistUpdates, Tracking tracking,
      ShopConnector shopConnector, IsInMaintenance isInMaintenance, Router router) {
    // Arguments are positional in parameter order; keep this list aligned with the CartViewModel
    // constructor.
    return new CartViewModel(loginStatusHolder, cartRepository, mainDispatcher, featureFlags, savedStateHandle, appPreferences, getLastViewedProducts, getLastViewedProductsFromWeldeVex, toggleProductOnLocalWishlist, wishlistQueue, getTempWishlistUpdates, tracking, shopConnector, isInMaintenance, router);
  }
}
