package com.galvelix.deichmannapp.wishlist.presentation;

import providerapi.ProviderSource;

import factorycore.Factory;
import factorycore.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts;
import com.galvelix.deichmannapp.product.list.domain.GetLastViewedProductsFromWeldeVex;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.GetLocalWishlist;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import providerutil.DelegatingProvider;

/**
 * Builds a WishlistViewModel from thirteen providers, resolving every one of them again on every
 * call to get().
 */
public final class WishlistViewModel_Factory implements Factory {
  private final Provider2 toggleProductOnLocalWishlistProvider;

  private final Provider2 wishlistQueueProvider;

  private final Provider2 loginStatusHolderProvider;

  private final Provider2 trackingProvider;

  private final Provider2 syncWishlistProvider;

  private final Provider2 featureFlagsProvider;

  private final Provider2 appPreferencesProvider;

  private final Provider2 getLastViewedProductsProvider;

  private final Provider2 getLastViewedProductsFromWeldeVexProvider;

  private final Provider2 getTempWishlistUpdatesProvider;

  private final Provider2 getLocalWishlistProvider;

  private final Provider2 isInMaintenanceProvider;

  private final Provider2 routerProvider;

  public WishlistViewModel_Factory(Provider2 toggleProductOnLocalWishlistProvider,
      Provider2 wishlistQueueProvider,
      Provider2 loginStatusHolderProvider, Provider2 trackingProvider,
      Provider2 syncWishlistProvider, Provider2 featureFlagsProvider,
      Provider2 appPreferencesProvider,
      Provider2 getLastViewedProductsProvider,
      Provider2 getLastViewedProductsFromWeldeVexProvider,
      Provider2 getTempWishlistUpdatesProvider,
      Provider2 getLocalWishlistProvider,
      Provider2 isInMaintenanceProvider, Provider2 routerProvider) {
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.trackingProvider = trackingProvider;
    this.syncWishlistProvider = syncWishlistProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.getLastViewedProductsProvider = getLastViewedProductsProvider;
    this.getLastViewedProductsFromWeldeVexProvider = getLastViewedProductsFromWeldeVexProvider;
    this.getTempWishlistUpdatesProvider = getTempWishlistUpdatesProvider;
    this.getLocalWishlistProvider = getLocalWishlistProvider;
    this.isInMaintenanceProvider = isInMaintenanceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WishlistViewModel get() {
    // The thirteen casts have to follow the exact parameter order of newInstance. A provider bound
    // to the wrong type throws a ClassCastException here, not at compile time.
    return newInstance((ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (Tracking) trackingProvider.get(), (SyncWishlist) syncWishlistProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (AppPreferences) appPreferencesProvider.get(), (GetLastViewedProducts) getLastViewedProductsProvider.get(), (GetLastViewedProductsFromWeldeVex) getLastViewedProductsFromWeldeVexProvider.get(), (GetTempWishlistUpdates) getTempWishlistUpdatesProvider.get(), (GetLocalWishlist) getLocalWishlistProvider.get(), (IsInMaintenance) isInMaintenanceProvider.get(), (Router) routerProvider.get());
  }

  // Wraps each source before building the factory.
  public static WishlistViewModel_Factory create(
      ProviderSource toggleProductOnLocalWishlistProvider,
      ProviderSource wishlistQueueProvider,
      ProviderSource loginStatusHolderProvider,
      ProviderSource trackingProvider,
      ProviderSource syncWishlistProvider,
      ProviderSource featureFlagsProvider,
      ProviderSource appPreferencesProvider,
      ProviderSource getLastViewedProductsProvider,
      ProviderSource getLastViewedProductsFromWeldeVexProvider,
      ProviderSource getTempWishlistUpdatesProvider,
      ProviderSource getLocalWishlistProvider,
      ProviderSource isInMaintenanceProvider,
      ProviderSource routerProvider) {
    return new WishlistViewModel_Factory(DelegatingProvider.asDaggerProvider(toggleProductOnLocalWishlistProvider), DelegatingProvider.asDaggerProvider(wishlistQueueProvider), DelegatingProvider.asDaggerProvider(loginStatusHolderProvider), DelegatingProvider.asDaggerProvider(trackingProvider), DelegatingProvider.asDaggerProvider(syncWishlistProvider), DelegatingProvider.asDaggerProvider(featureFlagsProvider), DelegatingProvider.asDaggerProvider(appPreferencesProvider), DelegatingProvider.asDaggerProvider(getLastViewedProductsProvider), DelegatingProvider.asDaggerProvider(getLastViewedProductsFromWeldeVexProvider), DelegatingProvider.asDaggerProvider(getTempWishlistUpdatesProvider), DelegatingProvider.asDaggerProvider(getLocalWishlistProvider), DelegatingProvider.asDaggerProvider(isInMaintenanceProvider), DelegatingProvider.asDaggerProvider(routerProvider));
  }

  /**
   * Takes providers that already have the Provider2 type and stores them without wrapping, in the
   * same order as the constructor.
   */
  public static WishlistViewModel_Factory create(
      Provider2 toggleProductOnLocalWishlistProvider,
      Provider2 wishlistQueueProvider,
      Provider2 loginStatusHolderProvider, Provider2 trackingProvider,
      Provider2 syncWishlistProvider, Provider2 featureFlagsProvider,
      Provider2 appPreferencesProvider,
      Provider2 getLastViewedProductsProvider,
      Provider2 getLastViewedProductsFromWeldeVexProvider,
      Provider2 getTempWishlistUpdatesProvider,
      Provider2 getLocalWishlistProvider,
      Provider2 isInMaintenanceProvider, Provider2 routerProvider) {
    return new WishlistViewModel_Factory(toggleProductOnLocalWishlistProvider, wishlistQueueProvider, loginStatusHolderProvider, trackingProvider, syncWishlistProvider, featureFlagsProvider, appPreferencesProvider, getLastViewedProductsProvider, getLastViewedProductsFromWeldeVexProvider, getTempWishlistUpdatesProvider, getLocalWishlistProvider, isInMaintenanceProvider, routerProvider);
  }

  /**
   * The argument order is toggle, queue, login status, tracking, sync, feature flags, preferences,
   * the two last-viewed sources, temp updates, local wishlist, maintenance and router.
   */
  public static WishlistViewModel newInstance(
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      LoginStatusHolder loginStatusHolder, Tracking tracking, SyncWishlist syncWishlist,
      FeatureFlags featureFlags, AppPreferences appPreferences,
      GetLastViewedProducts getLastViewedProducts,
      GetLastViewedProductsFromWeldeVex getLastViewedProductsFromWeldeVex,
      GetTempWishlistUpdates getTempWishlistUpdates, GetLocalWishlist getLocalWishlist,
      IsInMaintenance isInMaintenance, Router router) {
    return new WishlistViewModel(toggleProductOnLocalWishlist, wishlistQueue, loginStatusHolder, tracking, syncWishlist, featureFlags, appPreferences, getLastViewedProducts, getLastViewedProductsFromWeldeVex, getTempWishlistUpdates, getLocalWishlist, isInMaintenance, router);
  }
}
