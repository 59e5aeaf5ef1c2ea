/*
 * Builds ProductAvailabilityViewModel instances for Dagger from five providers: selected-store
 * updates, the favorite-store stream, product availability lookup, feature flags and the router. A
 * static create method wraps the providers into a factory. Each get() call asks every provider for
 * a value and passes the values to newInstance, which makes the constructor call. The arguments
 * line up by position from get() through newInstance to the constructor.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates;
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductAvailabilityViewModel_Factory implements Factory<ProductAvailabilityViewModel> {
  /**
   * One provider per constructor argument. They are only stored here and read in get(), so nothing
   * is resolved until a view model is requested.
   */
  private final Provider<SelectedStoreUpdates> selectedStoreUpdatesProvider;

  private final Provider<StreamFavoriteStores> streamFavoriteStoresProvider;

  private final Provider<GetProductAvailability> getProductAvailabilityProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Router> routerProvider;

  public ProductAvailabilityViewModel_Factory(
      Provider<SelectedStoreUpdates> selectedStoreUpdatesProvider,
      Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Router> routerProvider) {
    this.selectedStoreUpdatesProvider = selectedStoreUpdatesProvider;
    this.streamFavoriteStoresProvider = streamFavoriteStoresProvider;
    this.getProductAvailabilityProvider = getProductAvailabilityProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProductAvailabilityViewModel get() {
    return newInstance(selectedStoreUpdatesProvider.get(), streamFavoriteStoresProvider.get(), getProductAvailabilityProvider.get(), featureFlagsProvider.get(), routerProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is adapted with Providers.asDaggerProvider
   * before construction, so both create paths end with the same dagger.internal.Provider fields.
   */
  public static ProductAvailabilityViewModel_Factory create(
      javax.inject.Provider<SelectedStoreUpdates> selectedStoreUpdatesProvider,
      javax.inject.Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      javax.inject.Provider<GetProductAvailability> getProductAvailabilityProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new ProductAvailabilityViewModel_Factory(Providers.asDaggerProvider(selectedStoreUpdatesProvider), Providers.asDaggerProvider(streamFavoriteStoresProvider), Providers.asDaggerProvider(getProductAvailabilityProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static ProductAvailabilityViewModel_Factory create(
      Provider<SelectedStoreUpdates> selectedStoreUpdatesProvider,
      Provider<StreamFavoriteStores> streamFavoriteStoresProvider,
      Provider<GetProductAvailability> getProductAvailabilityProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Router> routerProvider) {
    return new ProductAvailabilityViewModel_Factory(selectedStoreUpdatesProvider, streamFavoriteStoresProvider, getProductAvailabilityProvider, featureFlagsProvider, routerProvider);
  }

  /**
   * Static, so callers that already hold the five dependencies can build the view model without a
   * factory instance; get() delegates here.
   */
  public static ProductAvailabilityViewModel newInstance(
      SelectedStoreUpdates selectedStoreUpdates, StreamFavoriteStores streamFavoriteStores,
      GetProductAvailability getProductAvailability, FeatureFlags featureFlags, Router router) {
    return new ProductAvailabilityViewModel(selectedStoreUpdates, streamFavoriteStores, getProductAvailability, featureFlags, router);
  }
}
