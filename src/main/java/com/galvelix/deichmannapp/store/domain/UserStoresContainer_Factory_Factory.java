package com.galvelix.deichmannapp.store.domain;

import Lc.x_2;
import Vb.e_2;

/**
 * Produces the nested UserStoresContainer.Factory, not the container itself.
 */
public final class UserStoresContainer_Factory_Factory implements Vb.b_2 {
    private final e_2 defaultDispatcherProvider;
    private final e_2 selectedStoreUpdatesProvider;
    private final e_2 streamFavoriteStoresProvider;
    private final e_2 toggleStoreFavoriteProvider;

    /**
     * Order is favorites stream, selected store updates, toggle favorite, then dispatcher. All are
     * e_2, so a swap compiles and only fails on the casts in get.
     */
    public UserStoresContainer_Factory_Factory(e_2 provider, e_2 provider2, e_2 provider3, e_2 provider4) {
        this.streamFavoriteStoresProvider = provider;
        this.selectedStoreUpdatesProvider = provider2;
        this.toggleStoreFavoriteProvider = provider3;
        this.defaultDispatcherProvider = provider4;
    }

    public static UserStoresContainer_Factory_Factory create(Hc.a_2 providerSource, Hc.a_2 providerSource2, Hc.a_2 providerSource3, Hc.a_2 providerSource4) {
        return new UserStoresContainer_Factory_Factory(o2.a_2.a(providerSource), o2.a_2.a(providerSource2), o2.a_2.a(providerSource3), o2.a_2.a(providerSource4));
    }

    public static UserStoresContainer_Factory_Factory create(e_2 provider, e_2 provider2, e_2 provider3, e_2 provider4) {
        return new UserStoresContainer_Factory_Factory(provider, provider2, provider3, provider4);
    }

    public static UserStoresContainer.Factory newInstance(StreamFavoriteStores streamFavoriteStores, SelectedStoreUpdates selectedStoreUpdates, ToggleStoreFavorite toggleStoreFavorite, x_2 coroutineDispatcher) {
        return new UserStoresContainer.Factory(streamFavoriteStores, selectedStoreUpdates, toggleStoreFavorite, coroutineDispatcher);
    }

    @Override
    public UserStoresContainer.Factory get() {
        // Each get builds a new Factory. The fourth provider's value is checked only by the cast
        // to x_2.
        return newInstance((StreamFavoriteStores) this.streamFavoriteStoresProvider.get(), (SelectedStoreUpdates) this.selectedStoreUpdatesProvider.get(), (ToggleStoreFavorite) this.toggleStoreFavoriteProvider.get(), (x_2) this.defaultDispatcherProvider.get());
    }
}
