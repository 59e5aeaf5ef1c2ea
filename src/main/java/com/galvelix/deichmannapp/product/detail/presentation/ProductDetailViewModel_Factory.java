/*
 * Builds ProductDetailViewModel for Dagger from seventeen dependencies: preferences, saved state,
 * product detail, recommendation and similar-product lookups, sharing, feature flags, tracking and
 * crash tracking, last-viewed products, wishlist updates, toggle and queue, login status, the
 * maintenance check and routing. Construction takes two steps. A static create method stores one
 * provider per dependency. Then get() asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. All arguments match by position across the
 * fields, the constructor, get(), both create overloads and newInstance.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.product.availability.domain.InsertLastViewedProduct;
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails;
import com.galvelix.deichmannapp.product.detail.domain.ShareProduct;
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts;
import com.galvelix.deichmannapp.product.domain.GetSimilarProducts;
import com.galvelix.deichmannapp.product.list.domain.GetProductRecommendations;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates;
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist;
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Seventeen provider fields, one per view model constructor parameter, declared in constructor
   * order. They are written once in the constructor and read only in get().
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * SavedStateHandle comes from a provider like every other dependency, so each view model
   * receives whatever handle that provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * GetProductDetails, GetProductRecommendations and GetSimilarProducts are separate lookups, each
   * with its own provider, so replacing one binding does not affect the others.
   */
  private final Provider<GetProductDetails> getProductDetailsProvider;

  private final Provider<GetProductRecommendations> getProductRecommendationsProvider;

  private final Provider<ShareProduct> shareProductProvider;

  /**
   * FeatureFlags is passed to the view model as it is; this factory reads no flag values and makes
   * no decisions on them.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<GetLastViewedProducts> getLastViewedProductsProvider;

  private final Provider<InsertLastViewedProduct> insertLastViewedProductProvider;

  private final Provider<GetSimilarProducts> getSimilarProductsProvider;

  /**
   * The wishlist dependencies (temporary wishlist updates, local wishlist toggle and wishlist
   * queue) are independent providers. This factory does not coordinate them; it only hands each
   * one to the view model.
   */
  private final Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider;

  /**
   * LoginStatusHolder comes from the separate occ bridge package rather than the app's own
   * packages, but it is injected the same way.
   */
  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider;

  private final Provider<WishlistQueue> wishlistQueueProvider;

  /**
   * IsInMaintenance and Router are the last two arguments in every signature here. Keeping them
   * last matters because get(), newInstance and the constructor all pass arguments by position.
   */
  private final Provider<IsInMaintenance> isInMaintenanceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores the providers. No provider is queried here, so creating the factory creates none
   * of the dependencies.
   */
  public ProductDetailViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductDetails> getProductDetailsProvider,
      Provider<GetProductRecommendations> getProductRecommendationsProvider,
      Provider<ShareProduct> shareProductProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      Provider<InsertLastViewedProduct> insertLastViewedProductProvider,
      Provider<GetSimilarProducts> getSimilarProductsProvider,
      Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      Provider<WishlistQueue> wishlistQueueProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductDetailsProvider = getProductDetailsProvider;
    this.getProductRecommendationsProvider = getProductRecommendationsProvider;
    this.shareProductProvider = shareProductProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.getLastViewedProductsProvider = getLastViewedProductsProvider;
    this.insertLastViewedProductProvider = insertLastViewedProductProvider;
    this.getSimilarProductsProvider = getSimilarProductsProvider;
    this.getTempWishlistUpdatesProvider = getTempWishlistUpdatesProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.toggleProductOnLocalWishlistProvider = toggleProductOnLocalWishlistProvider;
    this.wishlistQueueProvider = wishlistQueueProvider;
    this.isInMaintenanceProvider = isInMaintenanceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    return newInstance(appPreferencesProvider.get(), savedStateHandleProvider.get(), getProductDetailsProvider.get(), getProductRecommendationsProvider.get(), shareProductProvider.get(), featureFlagsProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), getLastViewedProductsProvider.get(), insertLastViewedProductProvider.get(), getSimilarProductsProvider.get(), getTempWishlistUpdatesProvider.get(), loginStatusHolderProvider.get(), toggleProductOnLocalWishlistProvider.get(), wishlistQueueProvider.get(), isInMaintenanceProvider.get(), routerProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the seventeen is adapted with
   * Providers.asDaggerProvider, then passed to the constructor in the same position, so both
   * overloads yield the same kind of factory.
   */
  public static ProductDetailViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetProductDetails> getProductDetailsProvider,
      javax.inject.Provider<GetProductRecommendations> getProductRecommendationsProvider,
      javax.inject.Provider<ShareProduct> shareProductProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      javax.inject.Provider<InsertLastViewedProduct> insertLastViewedProductProvider,
      javax.inject.Provider<GetSimilarProducts> getSimilarProductsProvider,
      javax.inject.Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      javax.inject.Provider<LoginStatusHolder> loginStatusHolderProvider,
      javax.inject.Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      javax.inject.Provider<WishlistQueue> wishlistQueueProvider,
      javax.inject.Provider<IsInMaintenance> isInMaintenanceProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new ProductDetailViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(getProductDetailsProvider), Providers.asDaggerProvider(getProductRecommendationsProvider), Providers.asDaggerProvider(shareProductProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(getLastViewedProductsProvider), Providers.asDaggerProvider(insertLastViewedProductProvider), Providers.asDaggerProvider(getSimilarProductsProvider), Providers.asDaggerProvider(getTempWishlistUpdatesProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(toggleProductOnLocalWishlistProvider), Providers.asDaggerProvider(wishlistQueueProvider), Providers.asDaggerProvider(isInMaintenanceProvider), Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are passed through
   * unchanged.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductDetails> getProductDetailsProvider,
      Provider<GetProductRecommendations> getProductRecommendationsProvider,
      Provider<ShareProduct> shareProductProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<GetLastViewedProducts> getLastViewedProductsProvider,
      Provider<InsertLastViewedProduct> insertLastViewedProductProvider,
      Provider<GetSimilarProducts> getSimilarProductsProvider,
      Provider<GetTempWishlistUpdates> getTempWishlistUpdatesProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<ToggleProductOnLocalWishlist> toggleProductOnLocalWishlistProvider,
      Provider<WishlistQueue> wishlistQueueProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider, Provider<Router> routerProvider) {
    // Provider is invariant in its type argument and all seventeen types differ, so swapping two
    // arguments here fails to compile instead of sending a dependency to the wrong parameter.
    return new ProductDetailViewModel_Factory(appPreferencesProvider, savedStateHandleProvider, getProductDetailsProvider, getProductRecommendationsProvider, shareProductProvider, featureFlagsProvider, trackingProvider, crashTrackingProvider, getLastViewedProductsProvider, insertLastViewedProductProvider, getSimilarProductsProvider, getTempWishlistUpdatesProvider, loginStatusHolderProvider, toggleProductOnLocalWishlistProvider, wishlistQueueProvider, isInMaintenanceProvider, routerProvider);
  }

  /**
   * Static constructor wrapper that callers holding the dependencies directly can use without a
   * factory; get() delegates here. Adding or reordering a view model constructor parameter needs
   * the same change here, in get(), in the fields, in the constructor and in both create
   * overloads.
   */
  public static ProductDetailViewModel newInstance(AppPreferences appPreferences,
      SavedStateHandle savedStateHandle, GetProductDetails getProductDetails,
      GetProductRecommendations getProductRecommendations, ShareProduct shareProduct,
      FeatureFlags featureFlags, Tracking tracking, CrashTracking crashTracking,
      GetLastViewedProducts getLastViewedProducts,
      InsertLastViewedProduct insertLastViewedProduct, GetSimilarProducts getSimilarProducts,
      GetTempWishlistUpdates getTempWishlistUpdates, LoginStatusHolder loginStatusHolder,
      ToggleProductOnLocalWishlist toggleProductOnLocalWishlist, WishlistQueue wishlistQueue,
      IsInMaintenance isInMaintenance, Router router) {
    return new ProductDetailViewModel(appPreferences, savedStateHandle, getProductDetails, getProductRecommendations, shareProduct, featureFlags, tracking, crashTracking, getLastViewedProducts, insertLastViewedProduct, getSimilarProducts, getTempWishlistUpdates, loginStatusHolder, toggleProductOnLocalWishlist, wishlistQueue, isInMaintenance, router);
  }
}
