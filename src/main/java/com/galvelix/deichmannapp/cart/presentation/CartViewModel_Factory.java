package com.galvelix.deichmannapp.cart.presentation;

import coroutines.CoroutineDispatcher;

import di.Factory;
import di.Provider;

import inject.SourceProvider;

import providers.ProviderAdapter;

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

/**
 * Builds a CartViewModel from fifteen providers; every call to get resolves each provider again,
 * so no CartViewModel instance is cached here.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GetLastViewedProducts> getLastViewedProductsProvider;

  private final Provider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider;

  private final Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider;

  private final Provider<WishlistQueue> wishlistQueueProvider;

  private final Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<IsInMaintenance> isInMaintenanceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Argument order must match newInstance and the CartViewModel constructor, because several
   * parameters would still compile if two of them were swapped.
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
    // Providers are resolved in declaration order on every call, so a scoped provider returns its
    // shared instance while an unscoped one yields a fresh object for each view model.
    return newInstance(loginStatusHolderProvider.get(), cartRepositoryProvider.get(), mainDispatcherProvider.get(), featureFlagsProvider.get(), savedStateHandleProvider.get(), appPreferencesProvider.get(), getLastViewedProductsProvider.get(), getLastViewedProductsFromWeldeVexProvider.get(), toggleProductOnLocalWishlistProvider.get(), wishlistQueueProvider.get(), getTempWishlistUpdatesProvider.get(), trackingProvider.get(), shopConnectorProvider.get(), isInMaintenanceProvider.get(), routerProvider.get());
  }

  /**
   * Overload for SourceProvider inputs; each one is adapted through ProviderAdapter.wrap so the
   * instance only ever holds Provider fields.
   */
  public static CartViewModel_Factory create(
      SourceProvider<LoginStatusHolder> loginStatusHolderProvider,
      SourceProvider<CartRepository> cartRepositoryProvider,
      SourceProvider<CoroutineDispatcher> mainDispatcherProvider,
      SourceProvider<FeatureFlags> featureFlagsProvider,
      SourceProvider<SavedStateHandle> savedStateHandleProvider,
      SourceProvider<AppPreferences> appPreferencesProvider,
      SourceProvider<GetLastViewedProducts> getLastViewedProductsProvider,
      SourceProvider<GetLastViewedProductsFromWeldeVex> getLastViewedProductsFromWeldeVexProvider,
      SourceProvider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      SourceProvider<WishlistQueue> wishlistQueueProvider,
      SourceProvider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      SourceProvider<Tracking> trackingProvider, SourceProvider<ShopConnector> shopConnectorProvider,
      SourceProvider<IsInMaintenance> isInMaintenanceProvider, SourceProvider<Router> routerProvider) {
    return new CartViewModel_Factory(ProviderAdapter.wrap(loginStatusHolderProvider), ProviderAdapter.wrap(cartRepositoryProvider), ProviderAdapter.wrap(mainDispatcherProvider), ProviderAdapter.wrap(featureFlagsProvider), ProviderAdapter.wrap(savedStateHandleProvider), ProviderAdapter.wrap(appPreferencesProvider), ProviderAdapter.wrap(getLastViewedProductsProvider), ProviderAdapter.wrap(getLastViewedProductsFromWeldeVexProvider), ProviderAdapter.wrap(toggleProductOnLocalWishlistProvider), ProviderAdapter.wrap(wishlistQueueProvider), ProviderAdapter.wrap(getTempWishlistUpdatesProvider), ProviderAdapter.wrap(trackingProvider), ProviderAdapter.wrap(shopConnectorProvider), ProviderAdapter.wrap(isInMaintenanceProvider), ProviderAdapter.wrap(routerProvider));
  }

  /**
   * Overload for callers that already hold Provider instances; they are stored as passed, without
   * wrapping.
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
   * Direct construction path that takes resolved dependencies, usable without any providers.
   */
  public static CartViewModel newInstance(LoginStatusHolder loginStatusHolder,
      CartRepository cartRepository, CoroutineDispatcher mainDispatcher, FeatureFlags featureFlags,
      SavedStateHandle savedStateHandle, AppPreferences appPreferences,
      GetLastViewedProducts getLastViewedProducts,
      GetLastViewedProductsFromWeldeVex getLastViewedProductsFromWeldeVex,
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      GetTempWishlistUpdates getTempWishlistUpdates, Tracking tracking,
      ShopConnector shopConnector, IsInMaintenance isInMaintenance, Router router) {
    return new CartViewModel(loginStatusHolder, cartRepository, mainDispatcher, featureFlags, savedStateHandle, appPreferences, getLastViewedProducts, getLastViewedProductsFromWeldeVex, toggleProductOnLocalWishlist, wishlistQueue, getTempWishlistUpdates, tracking, shopConnector, isInMaintenance, router);
  }
}
