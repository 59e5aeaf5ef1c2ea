package com.galvelix.deichmannapp.core.domain;

import Hc.ProviderSource;

import Vb.BindingFactory;
import Vb.Provider2;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.user.domain.ClearUserData;
import com.galvelix.deichmannapp.user.domain.LogoutUser;

import o2.DelegatingProvider;

/**
 * Builds a ClearCountrySpecificData from six providers; a new instance is made on every get()
 * call.
 */
public final class ClearCountrySpecificData_Factory implements BindingFactory {
    private final Provider2 cartRepositoryProvider;
    private final Provider2 clearUserDataProvider;
    private final Provider2 logoutUserProvider;
    private final Provider2 preferencesProvider;
    private final Provider2 productStoreProvider;
    private final Provider2 storageProvider;

    /**
     * Parameter order is storage, preferences, clearUserData, logoutUser, cartRepository,
     * productStore, and it differs from the field order above. Every Provider2 parameter has the
     * same static type, so a swapped argument compiles without error.
     */
    public ClearCountrySpecificData_Factory(Provider2 storageProvider, Provider2 preferencesProvider, Provider2 clearUserDataProvider, Provider2 logoutUserProvider, Provider2 cartRepositoryProvider, Provider2 productStoreProvider) {
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.clearUserDataProvider = clearUserDataProvider;
        this.logoutUserProvider = logoutUserProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.productStoreProvider = productStoreProvider;
    }

    @Override
    public ClearCountrySpecificData get() {
        // The six providers are read in constructor order on each call. The casts only catch wrong
        // bindings at runtime, as ClassCastException.
        return newInstance((Storage) this.storageProvider.get(), (AppPreferences) this.preferencesProvider.get(), (ClearUserData) this.clearUserDataProvider.get(), (LogoutUser) this.logoutUserProvider.get(), (CartRepository) this.cartRepositoryProvider.get(), (ProductStore) this.productStoreProvider.get());
    }

    public static ClearCountrySpecificData_Factory create(ProviderSource storageProvider, ProviderSource preferencesProvider, ProviderSource clearUserDataProvider, ProviderSource logoutUserProvider, ProviderSource cartRepositoryProvider, ProviderSource productStoreProvider) {
        // Each source is wrapped in the same position it has in the constructor. Keeping this
        // order keeps each dependency paired with the right field.
        return new ClearCountrySpecificData_Factory(DelegatingProvider.wrap(storageProvider), DelegatingProvider.wrap(preferencesProvider), DelegatingProvider.wrap(clearUserDataProvider), DelegatingProvider.wrap(logoutUserProvider), DelegatingProvider.wrap(cartRepositoryProvider), DelegatingProvider.wrap(productStoreProvider));
    }

    public static ClearCountrySpecificData_Factory create(Provider2 storageProvider, Provider2 preferencesProvider, Provider2 clearUserDataProvider, Provider2 logoutUserProvider, Provider2 cartRepositoryProvider, Provider2 productStoreProvider) {
        return new ClearCountrySpecificData_Factory(storageProvider, preferencesProvider, clearUserDataProvider, logoutUserProvider, cartRepositoryProvider, productStoreProvider);
    }

    /**
     * newInstance takes the same six dependencies, in the same order, as the ClearHybrisData
     * factory's newInstance.
     */
    public static ClearCountrySpecificData newInstance(Storage storage, AppPreferences preferences, ClearUserData clearUserData, LogoutUser logoutUser, CartRepository cartRepository, ProductStore productStore) {
        return new ClearCountrySpecificData(storage, preferences, clearUserData, logoutUser, cartRepository, productStore);
    }
}
