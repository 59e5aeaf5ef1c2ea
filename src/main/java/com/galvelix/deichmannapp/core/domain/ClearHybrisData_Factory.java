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
 * Same dependency set and order as ClearCountrySpecificData_Factory, but it produces
 * ClearHybrisData; a new instance is made on every get() call.
 */
public final class ClearHybrisData_Factory implements BindingFactory {
  private final Provider2 preferencesProvider;

  private final Provider2 cartRepositoryProvider;

  private final Provider2 clearUserDataProvider;

  private final Provider2 logoutUserProvider;

  private final Provider2 productStoreProvider;

  private final Provider2 storageProvider;

  /**
   * Arguments follow the order storage, preferences, clearUserData, logoutUser, cartRepository,
   * productStore. All of them are Provider2, so the compiler will not catch a swap.
   */
  public ClearHybrisData_Factory(final Provider2 storageProvider,
      final Provider2 preferencesProvider,
      final Provider2 clearUserDataProvider,
      final Provider2 logoutUserProvider,
      final Provider2 cartRepositoryProvider,
      final Provider2 productStoreProvider) {
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.clearUserDataProvider = clearUserDataProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productStoreProvider = productStoreProvider;
  }

  @Override
  public ClearHybrisData get() {
    // The providers are read on each call in constructor order. A provider bound to the wrong type
    // fails here at the cast.
    return newInstance((Storage) storageProvider.get(), (AppPreferences) preferencesProvider.get(), (ClearUserData) clearUserDataProvider.get(), (LogoutUser) logoutUserProvider.get(), (CartRepository) cartRepositoryProvider.get(), (ProductStore) productStoreProvider.get());
  }

  public static ClearHybrisData_Factory create(final ProviderSource storageProvider,
      final ProviderSource preferencesProvider,
      final ProviderSource clearUserDataProvider,
      final ProviderSource logoutUserProvider,
      final ProviderSource cartRepositoryProvider,
      final ProviderSource productStoreProvider) {
    // Each wrapped source keeps its constructor position. Reordering these calls would silently
    // pair providers with the wrong fields.
    return new ClearHybrisData_Factory(DelegatingProvider.wrap(storageProvider), DelegatingProvider.wrap(preferencesProvider), DelegatingProvider.wrap(clearUserDataProvider), DelegatingProvider.wrap(logoutUserProvider), DelegatingProvider.wrap(cartRepositoryProvider), DelegatingProvider.wrap(productStoreProvider));
  }

  public static ClearHybrisData_Factory create(final Provider2 storageProvider,
      final Provider2 preferencesProvider,
      final Provider2 clearUserDataProvider,
      final Provider2 logoutUserProvider,
      final Provider2 cartRepositoryProvider,
      final Provider2 productStoreProvider) {
    return new ClearHybrisData_Factory(storageProvider, preferencesProvider, clearUserDataProvider, logoutUserProvider, cartRepositoryProvider, productStoreProvider);
  }

  /**
   * Plain constructor passthrough, so callers can build the object directly from ready-made values
   * without using providers.
   */
  public static ClearHybrisData newInstance(final Storage storage,
      final AppPreferences preferences, final ClearUserData clearUserData,
      final LogoutUser logoutUser, final CartRepository cartRepository,
      final ProductStore productStore) {
    return new ClearHybrisData(storage, preferences, clearUserData, logoutUser, cartRepository, productStore);
  }
}
