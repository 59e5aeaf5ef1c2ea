package com.galvelix.deichmannapp.product.detail.presentation.scan;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability;
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates;
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores;
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite;

/**
 * Builds ScanProductAvailabilityViewModel from six providers, resolving all six on every get call.
 */
public final class ScanProductAvailabilityViewModel_Factory implements Vb.b_2 {
    private final e_2 appPreferencesProvider;
    private final e_2 getProductAvailabilityProvider;
    private final e_2 routerProvider;
    private final e_2 selectedStoreUpdatesProvider;
    private final e_2 streamFavoriteStoresProvider;
    private final e_2 toggleStoreFavoriteProvider;

    public ScanProductAvailabilityViewModel_Factory(e_2 selectedStoreUpdatesProvider, e_2 getProductAvailabilityProvider, e_2 toggleStoreFavoriteProvider, e_2 streamFavoriteStoresProvider, e_2 appPreferencesProvider, e_2 routerProvider) {
        this.selectedStoreUpdatesProvider = selectedStoreUpdatesProvider;
        this.getProductAvailabilityProvider = getProductAvailabilityProvider;
        this.toggleStoreFavoriteProvider = toggleStoreFavoriteProvider;
        this.streamFavoriteStoresProvider = streamFavoriteStoresProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Adapts all six plain providers through o2.a_2.a; parameter order must stay identical to the
     * constructor.
     */
    public static ScanProductAvailabilityViewModel_Factory create(Hc.a_2 selectedStoreUpdatesProvider, Hc.a_2 getProductAvailabilityProvider, Hc.a_2 toggleStoreFavoriteProvider, Hc.a_2 streamFavoriteStoresProvider, Hc.a_2 appPreferencesProvider, Hc.a_2 routerProvider) {
        return new ScanProductAvailabilityViewModel_Factory(o2.a_2.a(selectedStoreUpdatesProvider), o2.a_2.a(getProductAvailabilityProvider), o2.a_2.a(toggleStoreFavoriteProvider), o2.a_2.a(streamFavoriteStoresProvider), o2.a_2.a(appPreferencesProvider), o2.a_2.a(routerProvider));
    }

    public static ScanProductAvailabilityViewModel_Factory create(e_2 selectedStoreUpdatesProvider, e_2 getProductAvailabilityProvider, e_2 toggleStoreFavoriteProvider, e_2 streamFavoriteStoresProvider, e_2 appPreferencesProvider, e_2 routerProvider) {
        return new ScanProductAvailabilityViewModel_Factory(selectedStoreUpdatesProvider, getProductAvailabilityProvider, toggleStoreFavoriteProvider, streamFavoriteStoresProvider, appPreferencesProvider, routerProvider);
    }

    public static ScanProductAvailabilityViewModel newInstance(SelectedStoreUpdates selectedStoreUpdates, GetProductAvailability getProductAvailability, ToggleStoreFavorite toggleStoreFavorite, StreamFavoriteStores streamFavoriteStores, AppPreferences appPreferences, Router router) {
        return new ScanProductAvailabilityViewModel(selectedStoreUpdates, getProductAvailability, toggleStoreFavorite, streamFavoriteStores, appPreferences, router);
    }

    @Override
    public ScanProductAvailabilityViewModel get() {
        // Order is store updates, availability, toggle favorite, favorite stream, preferences,
        // router; a mismatch fails only at runtime as a ClassCastException.
        return newInstance((SelectedStoreUpdates) this.selectedStoreUpdatesProvider.get(), (GetProductAvailability) this.getProductAvailabilityProvider.get(), (ToggleStoreFavorite) this.toggleStoreFavoriteProvider.get(), (StreamFavoriteStores) this.streamFavoriteStoresProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (Router) this.routerProvider.get());
    }
}
