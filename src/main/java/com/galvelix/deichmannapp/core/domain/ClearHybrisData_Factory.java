/*
 * Supplies ClearHybrisData to dependency injection from six providers: storage, app preferences,
 * user data clearing, user logout, the cart repository and the product store. These are the same
 * dependencies, in the same order, as the country-specific clearing factory uses. get() resolves
 * each of them per call and forwards them to newInstance(), which alone invokes the constructor,
 * so no instance is reused. create() accepts javax.inject providers, adapted with
 * Providers.asDaggerProvider, or Dagger internal providers used as given.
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

public final class ClearHybrisData_Factory implements Factory {
  /**
   * Fields are declared in a different order from the constructor parameters. Only the
   * constructor's positional order decides which provider lands in which field.
   */
  private final dagger.internal.Provider preferencesProvider;

  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider clearUserDataProvider;

  private final dagger.internal.Provider logoutUserProvider;

  private final dagger.internal.Provider productStoreProvider;

  private final dagger.internal.Provider storageProvider;

  /**
   * Every parameter has the raw provider type, so passing two providers in swapped positions still
   * compiles. The mistake surfaces only as a ClassCastException the first time get() runs.
   */
  public ClearHybrisData_Factory(final dagger.internal.Provider storageProvider,
      final dagger.internal.Provider preferencesProvider,
      final dagger.internal.Provider clearUserDataProvider,
      final dagger.internal.Provider logoutUserProvider,
      final dagger.internal.Provider cartRepositoryProvider,
      final dagger.internal.Provider productStoreProvider) {
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.clearUserDataProvider = clearUserDataProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productStoreProvider = productStoreProvider;
  }

  @Override
  public ClearHybrisData get() {
    // Arguments are evaluated left to right, storage first. A wrong type from one provider throws
    // at its cast and leaves the later providers unqueried.
    return newInstance((Storage) storageProvider.get(), (AppPreferences) preferencesProvider.get(), (ClearUserData) clearUserDataProvider.get(), (LogoutUser) logoutUserProvider.get(), (CartRepository) cartRepositoryProvider.get(), (ProductStore) productStoreProvider.get());
  }

  public static ClearHybrisData_Factory create(final Provider storageProvider,
      final Provider preferencesProvider,
      final Provider clearUserDataProvider,
      final Provider logoutUserProvider,
      final Provider cartRepositoryProvider,
      final Provider productStoreProvider) {
    // Each javax.inject provider is adapted on its own and kept in its positional slot before it
    // reaches the constructor.
    return new ClearHybrisData_Factory(Providers.asDaggerProvider(storageProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(clearUserDataProvider), Providers.asDaggerProvider(logoutUserProvider), Providers.asDaggerProvider(cartRepositoryProvider), Providers.asDaggerProvider(productStoreProvider));
  }

  public static ClearHybrisData_Factory create(final dagger.internal.Provider storageProvider,
      final dagger.internal.Provider preferencesProvider,
      final dagger.internal.Provider clearUserDataProvider,
      final dagger.internal.Provider logoutUserProvider,
      final dagger.internal.Provider cartRepositoryProvider,
      final dagger.internal.Provider productStoreProvider) {
    return new ClearHybrisData_Factory(storageProvider, preferencesProvider, clearUserDataProvider, logoutUserProvider, cartRepositoryProvider, productStoreProvider);
  }

  public static ClearHybrisData newInstance(final Storage storage,
      final AppPreferences preferences, final ClearUserData clearUserData,
      final LogoutUser logoutUser, final CartRepository cartRepository,
      final ProductStore productStore) {
    return new ClearHybrisData(storage, preferences, clearUserData, logoutUser, cartRepository, productStore);
  }
}
