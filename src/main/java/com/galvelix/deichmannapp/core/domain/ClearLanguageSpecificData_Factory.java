/*
 * Supplies ClearLanguageSpecificData to dependency injection from a product store provider and a
 * user data provider. get() resolves both, product store first, and passes them to newInstance(),
 * the sole caller of the constructor, so each call yields a new object. create() takes either
 * javax.inject providers, adapted with Providers.asDaggerProvider, or Dagger internal providers
 * stored unchanged.
 */
package com.galvelix.deichmannapp.core.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import dagger.internal.Providers;

public final class ClearLanguageSpecificData_Factory implements Factory {
  private final dagger.internal.Provider getUserDataProvider;

  private final dagger.internal.Provider productStoreProvider;

  public ClearLanguageSpecificData_Factory(final dagger.internal.Provider productStoreProvider,
      final dagger.internal.Provider getUserDataProvider) {
    this.productStoreProvider = productStoreProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  @Override
  public ClearLanguageSpecificData get() {
    // Each call queries both providers again. A provider returning the wrong type throws
    // ClassCastException, and if the product store cast fails, the user data provider is not
    // queried.
    return newInstance((ProductStore) productStoreProvider.get(), (GetUserData) getUserDataProvider.get());
  }

  public static ClearLanguageSpecificData_Factory create(
      final Provider productStoreProvider,
      final Provider getUserDataProvider) {
    return new ClearLanguageSpecificData_Factory(Providers.asDaggerProvider(productStoreProvider), Providers.asDaggerProvider(getUserDataProvider));
  }

  public static ClearLanguageSpecificData_Factory create(
      final dagger.internal.Provider productStoreProvider,
      final dagger.internal.Provider getUserDataProvider) {
    return new ClearLanguageSpecificData_Factory(productStoreProvider, getUserDataProvider);
  }

  public static ClearLanguageSpecificData newInstance(final ProductStore productStore,
      final GetUserData getUserData) {
    return new ClearLanguageSpecificData(productStore, getUserData);
  }
}
