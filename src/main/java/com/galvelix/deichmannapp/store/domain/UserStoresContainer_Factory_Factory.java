/*
 * Supplies Dagger with UserStoresContainer.Factory objects rather than containers. Each Factory
 * receives the favorites stream, the selected store updates, the favorite toggle use case and a
 * coroutine dispatcher. get resolves all four providers and forwards the values through
 * newInstance, which calls the Factory constructor in that same order.
 */
package com.galvelix.deichmannapp.store.domain;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Provider;

public final class UserStoresContainer_Factory_Factory implements dagger.internal.Factory {
    private final Provider defaultDispatcherProvider;
    private final Provider selectedStoreUpdatesProvider;
    private final Provider streamFavoriteStoresProvider;
    private final Provider toggleStoreFavoriteProvider;

    /**
     * Order is favorites stream, selected store updates, toggle favorite, then dispatcher. All are
     * Provider, so a swap compiles and only fails on the casts in get.
     */
    public UserStoresContainer_Factory_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.streamFavoriteStoresProvider = provider;
        this.selectedStoreUpdatesProvider = provider2;
        this.toggleStoreFavoriteProvider = provider3;
        this.defaultDispatcherProvider = provider4;
    }

    public static UserStoresContainer_Factory_Factory create(javax.inject.Provider providerSource, javax.inject.Provider providerSource2, javax.inject.Provider providerSource3, javax.inject.Provider providerSource4) {
        // Wraps each javax.inject source separately with Providers.asDaggerProvider and keeps its
        // position, so the dispatcher source must come last.
        return new UserStoresContainer_Factory_Factory(dagger.internal.Providers.asDaggerProvider(providerSource), dagger.internal.Providers.asDaggerProvider(providerSource2), dagger.internal.Providers.asDaggerProvider(providerSource3), dagger.internal.Providers.asDaggerProvider(providerSource4));
    }

    public static UserStoresContainer_Factory_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        // Passes the Dagger providers straight to the constructor, in the same order as the javax
        // overload.
        return new UserStoresContainer_Factory_Factory(provider, provider2, provider3, provider4);
    }

    public static UserStoresContainer.Factory newInstance(StreamFavoriteStores streamFavoriteStores, SelectedStoreUpdates selectedStoreUpdates, ToggleStoreFavorite toggleStoreFavorite, CoroutineDispatcher coroutineDispatcher) {
        // Lets code that already has the three use cases and a dispatcher build a Factory without
        // any providers. The arguments go to the Factory constructor unchanged and in the same
        // order.
        return new UserStoresContainer.Factory(streamFavoriteStores, selectedStoreUpdates, toggleStoreFavorite, coroutineDispatcher);
    }

    @Override
    public UserStoresContainer.Factory get() {
        // Each get builds a new Factory. The fourth provider's value is checked only by the cast
        // to CoroutineDispatcher.
        return newInstance((StreamFavoriteStores) this.streamFavoriteStoresProvider.get(), (SelectedStoreUpdates) this.selectedStoreUpdatesProvider.get(), (ToggleStoreFavorite) this.toggleStoreFavoriteProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get());
    }
}
