/*
 * Supplies ClearCountrySpecificData to dependency injection from six stored providers: storage,
 * app preferences, user data clearing, user logout, the cart repository and the product store.
 * get() resolves all six in that order and passes them to newInstance(), the only call site of the
 * constructor, so each call yields a fresh object. The create overloads take either javax.inject
 * providers, adapted one by one with Providers.asDaggerProvider, or Dagger internal providers
 * stored unchanged.
 */
package com.galvelix.deichmannapp.core.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.user.domain.ClearUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;

import dagger.internal.Providers;

public final class ClearCountrySpecificData_Factory implements Factory {
    private final dagger.internal.Provider cartRepositoryProvider;
    private final dagger.internal.Provider clearUserDataProvider;
    private final dagger.internal.Provider logoutUserProvider;
    private final dagger.internal.Provider preferencesProvider;
    private final dagger.internal.Provider productStoreProvider;
    private final dagger.internal.Provider storageProvider;

    /**
     * All six parameters have the same raw provider type, so the compiler cannot catch a swapped
     * pair. The order here must match create() and the order in which get() casts the results;
     * otherwise get() fails with ClassCastException.
     */
    public ClearCountrySpecificData_Factory(dagger.internal.Provider storageProvider, dagger.internal.Provider preferencesProvider, dagger.internal.Provider clearUserDataProvider, dagger.internal.Provider logoutUserProvider, dagger.internal.Provider cartRepositoryProvider, dagger.internal.Provider productStoreProvider) {
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.clearUserDataProvider = clearUserDataProvider;
        this.logoutUserProvider = logoutUserProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.productStoreProvider = productStoreProvider;
    }

    @Override
    public ClearCountrySpecificData get() {
        // Each provider is queried once per call, storage first and product store last. A result
        // of the wrong type throws ClassCastException at its cast, and the providers later in the
        // list are then not queried.
        return newInstance((Storage) this.storageProvider.get(), (AppPreferences) this.preferencesProvider.get(), (ClearUserData) this.clearUserDataProvider.get(), (LogoutUser) this.logoutUserProvider.get(), (CartRepository) this.cartRepositoryProvider.get(), (ProductStore) this.productStoreProvider.get());
    }

    public static ClearCountrySpecificData_Factory create(Provider storageProvider, Provider preferencesProvider, Provider clearUserDataProvider, Provider logoutUserProvider, Provider cartRepositoryProvider, Provider productStoreProvider) {
        // Wrapping keeps the positional order, so the adapted providers reach the constructor in
        // the same slots as the raw ones.
        return new ClearCountrySpecificData_Factory(Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(clearUserDataProvider), Providers.asDaggerProvider(logoutUserProvider), Providers.asDaggerProvider(cartRepositoryProvider), Providers.asDaggerProvider(productStoreProvider));
    }

    public static ClearCountrySpecificData_Factory create(dagger.internal.Provider storageProvider, dagger.internal.Provider preferencesProvider, dagger.internal.Provider clearUserDataProvider, dagger.internal.Provider logoutUserProvider, dagger.internal.Provider cartRepositoryProvider, dagger.internal.Provider productStoreProvider) {
        return new ClearCountrySpecificData_Factory(storageProvider, preferencesProvider, clearUserDataProvider, logoutUserProvider, cartRepositoryProvider, productStoreProvider);
    }

    public static ClearCountrySpecificData newInstance(Storage storage, AppPreferences preferences, ClearUserData clearUserData, LogoutUser logoutUser, CartRepository cartRepository, ProductStore productStore) {
        return new ClearCountrySpecificData(storage, preferences, clearUserData, logoutUser, cartRepository, productStore);
    }
}
