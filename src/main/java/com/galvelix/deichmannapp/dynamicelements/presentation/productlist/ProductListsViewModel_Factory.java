/*
 * Builds ProductListsViewModel instances for Dagger from twelve providers kept in fields. The
 * create overloads collect the providers once; each get call then asks every provider for a value,
 * casts it to its dependency type and passes all twelve to newInstance, which calls the view-model
 * constructor. Because get reads the providers on every call, whether two view models share a
 * dependency is decided by each provider, not by this factory. Arguments are passed by position,
 * in the same order in the constructor, both create overloads, get and newInstance, so any change
 * to the view-model constructor's parameters must be made in all of them.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;


import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.DynamicCampaignUpdates;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetProductsForCategory;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class ProductListsViewModel_Factory implements Factory {
  /**
   * The fields are raw Providers, so the element type is checked only by the casts in get. A
   * provider that yields the wrong type fails there with ClassCastException.
   */
  private final Provider toggleProductOnLocalWishlistProvider;

  private final Provider wishlistQueueProvider;

  private final Provider getWishlistUpdatesProvider;

  private final Provider dynamicCampaignUpdatesProvider;

  private final Provider featureFlagsProvider;

  private final Provider trackingProvider;

  private final Provider crashTrackingProvider;

  private final Provider shopConnectorProvider;

  private final Provider savedStateHandleProvider;

  private final Provider loginStatusHolderProvider;

  private final Provider getProductsForCategoryProvider;

  private final Provider routerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public ProductListsViewModel_Factory(
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider getWishlistUpdatesProvider,
      Provider dynamicCampaignUpdatesProvider,
      Provider featureFlagsProvider, Provider trackingProvider,
      Provider crashTrackingProvider, Provider shopConnectorProvider,
      Provider savedStateHandleProvider,
      Provider loginStatusHolderProvider,
      Provider getProductsForCategoryProvider,
      Provider routerProvider) {
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.getWishlistUpdatesProvider = getWishlistUpdatesProvider;
    this.dynamicCampaignUpdatesProvider = dynamicCampaignUpdatesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.getProductsForCategoryProvider = getProductsForCategoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProductListsViewModel get() {
    // Providers are called left to right. If one throws, those before it have already produced
    // their values and no view model is built.
    return newInstance((ToggleProductOnLocalWishlist) toggleProductOnLocalWishlistProvider.get(), (WishlistQueue) wishlistQueueProvider.get(), (GetTempWishlistUpdates) getWishlistUpdatesProvider.get(), (DynamicCampaignUpdates) dynamicCampaignUpdatesProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (Tracking) trackingProvider.get(), (CrashTracking) crashTrackingProvider.get(), (ShopConnector) shopConnectorProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (GetProductsForCategory) getProductsForCategoryProvider.get(), (Router) routerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider
   * before being stored, so get treats both kinds of provider the same.
   */
  public static ProductListsViewModel_Factory create(
      javax.inject.Provider toggleProductOnLocalWishlistProvider,
      javax.inject.Provider wishlistQueueProvider,
      javax.inject.Provider getWishlistUpdatesProvider,
      javax.inject.Provider dynamicCampaignUpdatesProvider,
      javax.inject.Provider featureFlagsProvider, javax.inject.Provider trackingProvider,
      javax.inject.Provider crashTrackingProvider, javax.inject.Provider shopConnectorProvider,
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider loginStatusHolderProvider,
      javax.inject.Provider getProductsForCategoryProvider,
      javax.inject.Provider routerProvider) {
    return new ProductListsViewModel_Factory(Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(getWishlistUpdatesProvider), Providers.asDaggerProvider(dynamicCampaignUpdatesProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(getProductsForCategoryProvider), Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Overload for Dagger's own Provider type, which passes the providers straight to the
   * constructor without wrapping.
   */
  public static ProductListsViewModel_Factory create(
      Provider toggleProductOnLocalWishlistProvider,
      Provider wishlistQueueProvider,
      Provider getWishlistUpdatesProvider,
      Provider dynamicCampaignUpdatesProvider,
      Provider featureFlagsProvider, Provider trackingProvider,
      Provider crashTrackingProvider, Provider shopConnectorProvider,
      Provider savedStateHandleProvider,
      Provider loginStatusHolderProvider,
      Provider getProductsForCategoryProvider,
      Provider routerProvider) {
    return new ProductListsViewModel_Factory(toggleProductOnLocalWishlistProvider, wishlistQueueProvider, getWishlistUpdatesProvider, dynamicCampaignUpdatesProvider, featureFlagsProvider, trackingProvider, crashTrackingProvider, shopConnectorProvider, savedStateHandleProvider, loginStatusHolderProvider, getProductsForCategoryProvider, routerProvider);
  }

  /**
   * Builds a view model directly from ready dependencies, with no providers involved. get
   * delegates here, so both paths use one constructor call.
   */
  public static ProductListsViewModel newInstance(
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      GetTempWishlistUpdates getWishlistUpdates,
      DynamicCampaignUpdates dynamicCampaignUpdates, FeatureFlags featureFlags, Tracking tracking,
      CrashTracking crashTracking, ShopConnector shopConnector,
      SavedStateHandle savedStateHandle, LoginStatusHolder loginStatusHolder,
      GetProductsForCategory getProductsForCategory, Router router) {
    return new ProductListsViewModel(toggleProductOnLocalWishlist, wishlistQueue, getWishlistUpdates, dynamicCampaignUpdates, featureFlags, tracking, crashTracking, shopConnector, savedStateHandle, loginStatusHolder, getProductsForCategory, router);
  }
}
