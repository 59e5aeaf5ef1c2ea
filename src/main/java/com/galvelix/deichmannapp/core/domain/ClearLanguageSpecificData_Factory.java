package com.galvelix.deichmannapp.core.domain;

import Hc.ProviderSource;

import Vb.BindingFactory;
import Vb.Provider2;

import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import o2.DelegatingProvider;

/**
 * Builds a ClearLanguageSpecificData from a product store and a GetUserData; a new instance is
 * made on every get() call.
 */
public final class ClearLanguageSpecificData_Factory implements BindingFactory {
  private final Provider2 getUserDataProvider;

  private final Provider2 productStoreProvider;

  /**
   * The product store comes first and the user-data provider second, the reverse of the field
   * order; both are Provider2, so a swap still compiles.
   */
  public ClearLanguageSpecificData_Factory(final Provider2 productStoreProvider,
      final Provider2 getUserDataProvider) {
    this.productStoreProvider = productStoreProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  @Override
  public ClearLanguageSpecificData get() {
    // Both providers are read on every call, and a wrong binding fails at the cast.
    return newInstance((ProductStore) productStoreProvider.get(), (GetUserData) getUserDataProvider.get());
  }

  public static ClearLanguageSpecificData_Factory create(
      final ProviderSource productStoreProvider,
      final ProviderSource getUserDataProvider) {
    // Each ProviderSource is wrapped so it matches the Provider2 overload, with the argument order
    // kept the same.
    return new ClearLanguageSpecificData_Factory(DelegatingProvider.wrap(productStoreProvider), DelegatingProvider.wrap(getUserDataProvider));
  }

  public static ClearLanguageSpecificData_Factory create(
      final Provider2 productStoreProvider,
      final Provider2 getUserDataProvider) {
    return new ClearLanguageSpecificData_Factory(productStoreProvider, getUserDataProvider);
  }

  public static ClearLanguageSpecificData newInstance(final ProductStore productStore,
      final GetUserData getUserData) {
    return new ClearLanguageSpecificData(productStore, getUserData);
  }
}
