/*
 * Builds ScanProductAvailabilityViewModel from six providers held as raw Provider fields. The
 * create overloads and the constructor only store them. get asks each provider for a value in
 * constructor order and casts it to SelectedStoreUpdates, GetProductAvailability,
 * ToggleStoreFavorite, StreamFavoriteStores, AppPreferences or Router. It then passes all six to
 * newInstance, which calls the view model constructor; nothing is cached between get calls.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates;
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores;
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite;

public final class ScanProductAvailabilityViewModel_Factory implements dagger.internal.Factory {
    private final Provider appPreferencesProvider;
    private final Provider getProductAvailabilityProvider;
    private final Provider routerProvider;
    private final Provider selectedStoreUpdatesProvider;
    private final Provider streamFavoriteStoresProvider;
    private final Provider toggleStoreFavoriteProvider;

    /**
     * Argument order matters. Because the fields are raw Provider, a swapped pair still compiles
     * and only fails in get; for example, a router provider in the first slot makes the cast to
     * SelectedStoreUpdates throw ClassCastException.
     */
    public ScanProductAvailabilityViewModel_Factory(Provider selectedStoreUpdatesProvider, Provider getProductAvailabilityProvider, Provider toggleStoreFavoriteProvider, Provider streamFavoriteStoresProvider, Provider appPreferencesProvider, Provider routerProvider) {
        this.selectedStoreUpdatesProvider = selectedStoreUpdatesProvider;
        this.getProductAvailabilityProvider = getProductAvailabilityProvider;
        this.toggleStoreFavoriteProvider = toggleStoreFavoriteProvider;
        this.streamFavoriteStoresProvider = streamFavoriteStoresProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Adapts all six plain providers through Providers.asDaggerProvider; parameter order must stay identical to the
     * constructor.
     */
    public static ScanProductAvailabilityViewModel_Factory create(javax.inject.Provider selectedStoreUpdatesProvider, javax.inject.Provider getProductAvailabilityProvider, javax.inject.Provider toggleStoreFavoriteProvider, javax.inject.Provider streamFavoriteStoresProvider, javax.inject.Provider appPreferencesProvider, javax.inject.Provider routerProvider) {
        return new ScanProductAvailabilityViewModel_Factory(dagger.internal.Providers.asDaggerProvider(selectedStoreUpdatesProvider), dagger.internal.Providers.asDaggerProvider(getProductAvailabilityProvider), dagger.internal.Providers.asDaggerProvider(toggleStoreFavoriteProvider), dagger.internal.Providers.asDaggerProvider(streamFavoriteStoresProvider), dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(routerProvider));
    }

    /**
     * Takes Dagger providers directly with no adaptation, in the same order as the constructor.
     */
    public static ScanProductAvailabilityViewModel_Factory create(Provider selectedStoreUpdatesProvider, Provider getProductAvailabilityProvider, Provider toggleStoreFavoriteProvider, Provider streamFavoriteStoresProvider, Provider appPreferencesProvider, Provider routerProvider) {
        return new ScanProductAvailabilityViewModel_Factory(selectedStoreUpdatesProvider, getProductAvailabilityProvider, toggleStoreFavoriteProvider, streamFavoriteStoresProvider, appPreferencesProvider, routerProvider);
    }

    /**
     * Constructs the view model from ready values without touching any provider; it adds no
     * checks, so null arguments pass straight to the constructor.
     */
    public static ScanProductAvailabilityViewModel newInstance(SelectedStoreUpdates selectedStoreUpdates, GetProductAvailability getProductAvailability, ToggleStoreFavorite toggleStoreFavorite, StreamFavoriteStores streamFavoriteStores, AppPreferences appPreferences, Router router) {
        return new ScanProductAvailabilityViewModel(selectedStoreUpdates, getProductAvailability, toggleStoreFavorite, streamFavoriteStores, appPreferences, router);
    }

    @Override
    public ScanProductAvailabilityViewModel get() {
        // Every call pulls a value from each of the six providers and returns a new view model;
        // whether the dependencies are shared depends only on the providers' own scoping.
        return newInstance((SelectedStoreUpdates) this.selectedStoreUpdatesProvider.get(), (GetProductAvailability) this.getProductAvailabilityProvider.get(), (ToggleStoreFavorite) this.toggleStoreFavoriteProvider.get(), (StreamFavoriteStores) this.streamFavoriteStoresProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (Router) this.routerProvider.get());
    }
}
