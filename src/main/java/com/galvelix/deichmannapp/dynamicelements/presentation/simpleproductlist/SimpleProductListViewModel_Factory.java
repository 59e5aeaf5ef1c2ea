/*
 * Builds SimpleProductListViewModel instances for Dagger from ten providers kept in fields. The
 * create overloads collect the providers once; each get call then asks every provider for a value,
 * casts it and passes the results to newInstance, which calls the view-model constructor. Since
 * get reads the providers on every call, whether instances are shared is decided by each provider.
 * The order differs from the ProductLists factory: loginStatusHolder is third, and router comes
 * before savedStateHandle. That order is positional and must match the constructor in every method
 * here.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;


import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class SimpleProductListViewModel_Factory implements Factory {
  /**
   * The fields are raw Providers, so the element type is checked only by the casts in get. A
   * provider that yields the wrong type fails there with ClassCastException.
   */
  private final Provider toggleProductOnLocalWishlistProvider;

  private final Provider wishlistQueueProvider;

  private final Provider loginStatusHolderProvider;

  private final Provider getWishlistUpdatesProvider;

  private final Provider featureFlagsProvider;

  private final Provider trackingProvider;

  private final Provider crashTrackingProvider;

  private final Provider shopConnectorProvider;

  private final Provider routerProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public SimpleProductListViewModel_Factory(
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider loginStatusHolderProvider,
      Provider getWishlistUpdatesProvider,
      Provider featureFlagsProvider, Provider trackingProvider,
      Provider crashTrackingProvider, Provider shopConnectorProvider,
      Provider routerProvider, Provider savedStateHandleProvider) {
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.getWishlistUpdatesProvider = getWishlistUpdatesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SimpleProductListViewModel get() {
    // Providers are called left to right. If one throws, the earlier ones have already produced
    // their values and no view model is built.
    return newInstance((ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (GetTempWishlistUpdates) getWishlistUpdatesProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (Tracking) trackingProvider.get(), (CrashTracking) crashTrackingProvider.get(), (ShopConnector) shopConnectorProvider.get(), (Router) routerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider
   * before being stored, so get treats both kinds the same.
   */
  public static SimpleProductListViewModel_Factory create(
      javax.inject.Provider toggleProductOnLocalWishlistProvider,
      javax.inject.Provider wishlistQueueProvider,
      javax.inject.Provider loginStatusHolderProvider,
      javax.inject.Provider getWishlistUpdatesProvider,
      javax.inject.Provider featureFlagsProvider, javax.inject.Provider trackingProvider,
      javax.inject.Provider crashTrackingProvider, javax.inject.Provider shopConnectorProvider,
      javax.inject.Provider routerProvider, javax.inject.Provider savedStateHandleProvider) {
    return new SimpleProductListViewModel_Factory(Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(getWishlistUpdatesProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * Overload for Dagger's own Provider type, which passes the providers straight to the
   * constructor without wrapping.
   */
  public static SimpleProductListViewModel_Factory create(
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider loginStatusHolderProvider,
      Provider getWishlistUpdatesProvider,
      Provider featureFlagsProvider, Provider trackingProvider,
      Provider crashTrackingProvider, Provider shopConnectorProvider,
      Provider routerProvider, Provider savedStateHandleProvider) {
    return new SimpleProductListViewModel_Factory(toggleProductOnLocalWishlistProvider, wishlistQueueProvider, loginStatusHolderProvider, getWishlistUpdatesProvider, featureFlagsProvider, trackingProvider, crashTrackingProvider, shopConnectorProvider, routerProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model directly from ready dependencies, with no providers involved. get
   * delegates here, so both paths share one constructor call.
   */
  public static SimpleProductListViewModel newInstance(
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      LoginStatusHolder loginStatusHolder, GetTempWishlistUpdates getWishlistUpdates,
      FeatureFlags featureFlags, Tracking tracking, CrashTracking crashTracking,
      ShopConnector shopConnector, Router router, SavedStateHandle savedStateHandle) {
    return new SimpleProductListViewModel(toggleProductOnLocalWishlist, wishlistQueue, loginStatusHolder, getWishlistUpdates, featureFlags, tracking, crashTracking, shopConnector, router, savedStateHandle);
  }
}
