/*
 * Supplies WishlistViewModel instances from thirteen providers. These cover local wishlist
 * toggling and reading, the WishlistQueue type from the job-queue package, login status, tracking,
 * wishlist sync, feature flags, app preferences, two sources of last-viewed products, temporary
 * wishlist updates, the maintenance check and the router. The factory only stores the providers;
 * each get() resolves all of them in constructor order and passes the results to newInstance,
 * which calls the WishlistViewModel constructor. One create overload adapts javax.inject
 * providers, and the other takes dagger.internal providers as they are.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;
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

import dagger.internal.Providers;

public final class WishlistViewModel_Factory implements Factory {
  /**
   * The thirteen fields follow the constructor's parameter order, and get(), both create overloads
   * and newInstance repeat that order. Adding or removing a dependency means changing all of these
   * places together.
   */
  private final dagger.internal.Provider toggleProductOnLocalWishlistProvider;

  private final dagger.internal.Provider wishlistQueueProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  private final dagger.internal.Provider trackingProvider;

  private final dagger.internal.Provider syncWishlistProvider;

  private final dagger.internal.Provider featureFlagsProvider;

  private final dagger.internal.Provider appPreferencesProvider;

  /**
   * Two sources of last-viewed products, GetLastViewedProducts and
   * GetLastViewedProductsFromWeldeVex, are kept side by side. This factory supplies both and makes
   * no choice between them.
   */
  private final dagger.internal.Provider getLastViewedProductsProvider;

  private final dagger.internal.Provider getLastViewedProductsFromWeldeVexProvider;

  private final dagger.internal.Provider getTempWishlistUpdatesProvider;

  private final dagger.internal.Provider getLocalWishlistProvider;

  private final dagger.internal.Provider isInMaintenanceProvider;

  private final dagger.internal.Provider routerProvider;

  /**
   * Stores the providers without null checks. A null provider fails only when get() first calls
   * it, with a NullPointerException.
   */
  public WishlistViewModel_Factory(dagger.internal.Provider toggleProductOnLocalWishlistProvider,
      dagger.internal.Provider wishlistQueueProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider trackingProvider,
      dagger.internal.Provider syncWishlistProvider, dagger.internal.Provider featureFlagsProvider,
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider getLastViewedProductsProvider,
      dagger.internal.Provider getLastViewedProductsFromWeldeVexProvider,
      dagger.internal.Provider getTempWishlistUpdatesProvider,
      dagger.internal.Provider getLocalWishlistProvider,
      dagger.internal.Provider isInMaintenanceProvider, dagger.internal.Provider routerProvider) {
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
    // Every provider is asked on every call, so each view model gets whatever the providers hand
    // out, whether shared or fresh. If any one of them fails, for example the IsInMaintenance
    // provider, no view model is built. The casts are needed because the fields are raw, and a
    // provider of the wrong type fails here.
    return newInstance((ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (Tracking) trackingProvider.get(), (SyncWishlist) syncWishlistProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (AppPreferences) appPreferencesProvider.get(), (GetLastViewedProducts) getLastViewedProductsProvider.get(), (GetLastViewedProductsFromWeldeVex) getLastViewedProductsFromWeldeVexProvider.get(), (GetTempWishlistUpdates) getTempWishlistUpdatesProvider.get(), (GetLocalWishlist) getLocalWishlistProvider.get(), (IsInMaintenance) isInMaintenanceProvider.get(), (Router) routerProvider.get());
  }

  // Wraps each source before building the factory.
  public static WishlistViewModel_Factory create(
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider loginStatusHolderProvider,
      Provider trackingProvider,
      Provider syncWishlistProvider,
      Provider featureFlagsProvider,
      Provider appPreferencesProvider,
      Provider getLastViewedProductsProvider,
      Provider getLastViewedProductsFromWeldeVexProvider,
      Provider getTempWishlistUpdatesProvider,
      Provider getLocalWishlistProvider,
      Provider isInMaintenanceProvider,
      Provider routerProvider) {
    // All thirteen parameters share the raw Provider type, so the compiler does not check their
    // order. Passing the router provider first would compile, then fail with ClassCastException in
    // get() when its value is cast to ToggleProductOnLocalWishlist.
    return new WishlistViewModel_Factory(Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(syncWishlistProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(getLastViewedProductsProvider), Providers.asDaggerProvider(getLastViewedProductsFromWeldeVexProvider), Providers.asDaggerProvider(getTempWishlistUpdatesProvider), Providers.asDaggerProvider(getLocalWishlistProvider), Providers.asDaggerProvider(isInMaintenanceProvider), Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type and stores them without wrapping, in the
   * same order as the constructor.
   */
  public static WishlistViewModel_Factory create(
      dagger.internal.Provider toggleProductOnLocalWishlistProvider,
      dagger.internal.Provider wishlistQueueProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider trackingProvider,
      dagger.internal.Provider syncWishlistProvider, dagger.internal.Provider featureFlagsProvider,
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider getLastViewedProductsProvider,
      dagger.internal.Provider getLastViewedProductsFromWeldeVexProvider,
      dagger.internal.Provider getTempWishlistUpdatesProvider,
      dagger.internal.Provider getLocalWishlistProvider,
      dagger.internal.Provider isInMaintenanceProvider, dagger.internal.Provider routerProvider) {
    // The ordering rule is the same as for the other overload. Because nothing is wrapped, get()
    // calls the very provider objects passed in, including any that other factories also hold.
    return new WishlistViewModel_Factory(toggleProductOnLocalWishlistProvider, wishlistQueueProvider, loginStatusHolderProvider, trackingProvider, syncWishlistProvider, featureFlagsProvider, appPreferencesProvider, getLastViewedProductsProvider, getLastViewedProductsFromWeldeVexProvider, getTempWishlistUpdatesProvider, getLocalWishlistProvider, isInMaintenanceProvider, routerProvider);
  }

  public static WishlistViewModel newInstance(
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      LoginStatusHolder loginStatusHolder, Tracking tracking, SyncWishlist syncWishlist,
      FeatureFlags featureFlags, AppPreferences appPreferences,
      GetLastViewedProducts getLastViewedProducts,
      GetLastViewedProductsFromWeldeVex getLastViewedProductsFromWeldeVex,
      GetTempWishlistUpdates getTempWishlistUpdates, GetLocalWishlist getLocalWishlist,
      IsInMaintenance isInMaintenance, Router router) {
    // Takes dependencies that already exist, so no provider is consulted. get() also goes through
    // this method, so it is the only place in this class that calls the WishlistViewModel
    // constructor.
    return new WishlistViewModel(toggleProductOnLocalWishlist, wishlistQueue, loginStatusHolder, tracking, syncWishlist, featureFlags, appPreferences, getLastViewedProducts, getLastViewedProductsFromWeldeVex, getTempWishlistUpdates, getLocalWishlist, isInMaintenance, router);
  }
}
