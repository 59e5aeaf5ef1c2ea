/*
 * Builds StoreSearchViewModel objects from ten providers. The constructor only stores them, and
 * get resolves each provider once per call and forwards the values to newInstance, which runs the
 * view model constructor. The javax create overload adapts each provider with
 * Providers.asDaggerProvider and then builds the same factory as the plain overload. No view model
 * is kept, so two get calls give two separate instances, and any sharing of dependencies comes
 * from the providers.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.store.domain.DeleteRecentSearchedPlaces;
import com.galvelix.deichmannapp.store.domain.GetRecentSearchPlaces;
import com.galvelix.deichmannapp.store.domain.SavePlace;
import com.galvelix.deichmannapp.store.domain.SaveRecentlySelectedStore;
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores;
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

public final class StoreSearchViewModel_Factory implements dagger.internal.Factory<StoreSearchViewModel> {
  /**
   * The ten provider fields line up one to one with the view model constructor parameters, in the
   * order newInstance lists them.
   */
  private final Provider<StreamFavoriteStores> streamFavoriteStoresProvider;

  private final Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider;

  private final Provider<GetProductAvailability> getProductAvailabilityProvider;

  private final Provider<SavePlace> savePlaceProvider;

  private final Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider;

  private final Provider<GetRecentSearchPlaces> getRecentSearchPlacesProvider;

  private final Provider<DeleteRecentSearchedPlaces> deleteRecentSearchedPlacesProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<Router> routerProvider;

  public StoreSearchViewModel_Factory(
      Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<SavePlace> savePlaceProvider,
      Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      Provider<GetRecentSearchPlaces> getRecentSearchPlacesProvider,
      Provider<DeleteRecentSearchedPlaces> deleteRecentSearchedPlacesProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<Router> routerProvider) {
    // Assignments only: no provider is called here, so building the factory has no side effects on
    // the dependencies.
    this.streamFavoriteStoresProvider = streamFavoriteStoresProvider;
    this.toggleStoreFavoriteProvider = toggleStoreFavoriteProvider;
    this.getProductAvailabilityProvider = getProductAvailabilityProvider;
    this.savePlaceProvider = savePlaceProvider;
    this.saveRecentlySelectedStoreProvider = saveRecentlySelectedStoreProvider;
    this.getRecentSearchPlacesProvider = getRecentSearchPlacesProvider;
    this.deleteRecentSearchedPlacesProvider = deleteRecentSearchedPlacesProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call is a fresh construction. Reuse of a view model must come from whoever holds this
   * factory.
   */
  @Override
  public StoreSearchViewModel get() {
    // One get call makes ten provider calls, starting with streamFavoriteStoresProvider and ending
    // with routerProvider. If any provider throws, no view model is created, yet the providers
    // before it have already run.
    return newInstance(streamFavoriteStoresProvider.get(), toggleStoreFavoriteProvider.get(), getProductAvailabilityProvider.get(), savePlaceProvider.get(), saveRecentlySelectedStoreProvider.get(), getRecentSearchPlacesProvider.get(), deleteRecentSearchedPlacesProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), routerProvider.get());
  }

  public static StoreSearchViewModel_Factory create(
      Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<SavePlace> savePlaceProvider,
      Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      Provider<GetRecentSearchPlaces> getRecentSearchPlacesProvider,
      Provider<DeleteRecentSearchedPlaces> deleteRecentSearchedPlacesProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<Router> routerProvider) {
    // Static shortcut with the same argument order as the constructor.
    return new StoreSearchViewModel_Factory(streamFavoriteStoresProvider, toggleStoreFavoriteProvider, getProductAvailabilityProvider, savePlaceProvider, saveRecentlySelectedStoreProvider, getRecentSearchPlacesProvider, deleteRecentSearchedPlacesProvider, trackingProvider, crashTrackingProvider, routerProvider);
  }

  /**
   * Overload for javax.inject.Provider inputs; each one is wrapped and then handled exactly like the
   * Provider overload.
   */
  public static StoreSearchViewModel_Factory create(
      javax.inject.Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      javax.inject.Provider<ToggleStoreFavorite> toggleStoreFavoriteProvider,
      javax.inject.Provider<GetProductAvailability> getProductAvailabilityProvider,
      javax.inject.Provider<SavePlace> savePlaceProvider,
      javax.inject.Provider<SaveRecentlySelectedStore> saveRecentlySelectedStoreProvider,
      javax.inject.Provider<GetRecentSearchPlaces> getRecentSearchPlacesProvider,
      javax.inject.Provider<DeleteRecentSearchedPlaces> deleteRecentSearchedPlacesProvider,
      javax.inject.Provider<Tracking> trackingProvider, javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<Router> routerProvider) {
    // All ten javax providers are wrapped in place, so positions match the constructor. The fourth
    // argument still becomes savePlaceProvider and the tenth becomes routerProvider.
    return new StoreSearchViewModel_Factory(Providers.asDaggerProvider(streamFavoriteStoresProvider), Providers.asDaggerProvider(toggleStoreFavoriteProvider), Providers.asDaggerProvider(getProductAvailabilityProvider), Providers.asDaggerProvider(savePlaceProvider), Providers.asDaggerProvider(saveRecentlySelectedStoreProvider), Providers.asDaggerProvider(getRecentSearchPlacesProvider), Providers.asDaggerProvider(deleteRecentSearchedPlacesProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static StoreSearchViewModel newInstance(StreamFavoriteStores streamFavoriteStores,
      ToggleStoreFavorite toggleStoreFavorite,
      GetProductAvailability getProductAvailability, SavePlace savePlace,
      SaveRecentlySelectedStore saveRecentlySelectedStore, GetRecentSearchPlaces getRecentSearchPlaces,
      DeleteRecentSearchedPlaces deleteRecentSearchedPlaces, Tracking tracking,
      CrashTracking crashTracking, Router router) {
    // All ten parameter types are distinct, so reordering arguments fails to compile rather than
    // passing the wrong dependency. The method takes finished values, so callers holding instances
    // can bypass the providers.
    return new StoreSearchViewModel(streamFavoriteStores, toggleStoreFavorite, getProductAvailability, savePlace, saveRecentlySelectedStore, getRecentSearchPlaces, deleteRecentSearchedPlaces, tracking, crashTracking, router);
  }
}
