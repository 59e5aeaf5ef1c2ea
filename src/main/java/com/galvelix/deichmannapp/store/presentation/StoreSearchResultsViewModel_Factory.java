/*
 * Builds StoreSearchResultsViewModel objects from eight providers. The constructor stores the
 * providers, get pulls one value from each and passes them to newInstance, and newInstance calls
 * the view model constructor. The two create overloads differ only in provider type: the javax one
 * wraps each argument with Providers.asDaggerProvider first. Nothing is cached here, so each get
 * call produces a new view model.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.store.domain.GetStores;
import com.galvelix.deichmannapp.store.domain.SaveRecentlySelectedStore;
import com.galvelix.deichmannapp.store.domain.StoresSearch;
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

public final class StoreSearchResultsViewModel_Factory implements dagger.internal.Factory<StoreSearchResultsViewModel> {
  /**
   * Each field holds one provider for one view model constructor parameter, kept in the same order
   * that newInstance takes them.
   */
  private final Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider;

  private final Provider<GetProductAvailability> getProductAvailabilityProvider;

  private final Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider;

  private final Provider<GetStores> getStoresProvider;

  private final Provider<StoresSearch> storesSearchProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<Router> routerProvider;

  public StoreSearchResultsViewModel_Factory(
      Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      Provider<GetStores> getStoresProvider, Provider<StoresSearch> storesSearchProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<Router> routerProvider) {
    // Only providers are stored, so no dependency is resolved until get runs.
    this.toggleStoreFavoriteProvider = toggleStoreFavoriteProvider;
    this.getProductAvailabilityProvider = getProductAvailabilityProvider;
    this.saveRecentlySelectedStoreProvider = saveRecentlySelectedStoreProvider;
    this.getStoresProvider = getStoresProvider;
    this.storesSearchProvider = storesSearchProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StoreSearchResultsViewModel get() {
    // Providers are read left to right, from toggleStoreFavoriteProvider through routerProvider.
    // If one throws, construction stops, but the providers before it have already been called.
    return newInstance(toggleStoreFavoriteProvider.get(), getProductAvailabilityProvider.get(), saveRecentlySelectedStoreProvider.get(), getStoresProvider.get(), storesSearchProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), routerProvider.get());
  }

  public static StoreSearchResultsViewModel_Factory create(
      Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      Provider<GetStores> getStoresProvider, Provider<StoresSearch> storesSearchProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<Router> routerProvider) {
    // Static entry point equal to calling the constructor with the same argument order.
    return new StoreSearchResultsViewModel_Factory(toggleStoreFavoriteProvider, getProductAvailabilityProvider, saveRecentlySelectedStoreProvider, getStoresProvider, storesSearchProvider, trackingProvider, crashTrackingProvider, routerProvider);
  }

  /**
   * Overload for javax.inject.Provider inputs; each one is wrapped and then handled exactly like the
   * Provider overload.
   */
  public static StoreSearchResultsViewModel_Factory create(
      javax.inject.Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      javax.inject.Provider<GetProductAvailability> getProductAvailabilityProvider,
      javax.inject.Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      javax.inject.Provider<GetStores> getStoresProvider, javax.inject.Provider<StoresSearch> storesSearchProvider,
      javax.inject.Provider<Tracking> trackingProvider, javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<Router> routerProvider) {
    // Each of the eight javax providers is adapted on its own and keeps its position. The first
    // still feeds toggleStoreFavorite and the eighth still feeds router.
    return new StoreSearchResultsViewModel_Factory(Providers.asDaggerProvider(toggleStoreFavoriteProvider), Providers.asDaggerProvider(getProductAvailabilityProvider), Providers.asDaggerProvider(saveRecentlySelectedStoreProvider), Providers.asDaggerProvider(getStoresProvider), Providers.asDaggerProvider(storesSearchProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static StoreSearchResultsViewModel newInstance(ToggleStoreFavorite toggleStoreFavorite,
      GetProductAvailability getProductAvailability,
      SaveRecentlySelectedStore saveRecentlySelectedStore, GetStores getStores,
      StoresSearch storesSearch, Tracking tracking, CrashTracking crashTracking, Router router) {
    // The eight parameter types all differ, so a misordered argument fails to compile instead of
    // silently swapping dependencies. Callers that already hold values can call this and skip the
    // providers.
    return new StoreSearchResultsViewModel(toggleStoreFavorite, getProductAvailability, saveRecentlySelectedStore, getStores, storesSearch, tracking, crashTracking, router);
  }
}
