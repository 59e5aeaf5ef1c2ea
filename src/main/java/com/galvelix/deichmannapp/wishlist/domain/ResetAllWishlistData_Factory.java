/*
 * Builds ResetAllWishlistData from a Storage and AppPreferences. Each is reached through a
 * provider that is stored untouched and queried only when get() runs, and every call returns a new
 * instance.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class ResetAllWishlistData_Factory implements Factory {
  private final dagger.internal.Provider storageProvider;

  private final dagger.internal.Provider appPreferencesProvider;

  public ResetAllWishlistData_Factory(dagger.internal.Provider storageProvider,
      dagger.internal.Provider appPreferencesProvider) {
    this.storageProvider = storageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ResetAllWishlistData get() {
    // Storage is fetched before AppPreferences, matching the constructor's parameter order.
    return newInstance((Storage) storageProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  // Wraps the given providers before use.
  public static ResetAllWishlistData_Factory create(Provider storageProvider,
      Provider appPreferencesProvider) {
    return new ResetAllWishlistData_Factory(dagger.internal.Providers.asDaggerProvider(storageProvider), dagger.internal.Providers.asDaggerProvider(appPreferencesProvider));
  }

  /**
   * The order is storage then preferences, the reverse of GetOrCreateWishlist_Factory and
   * SyncWishlist_Factory. Passing them the other way round fails at the casts in get() with
   * ClassCastException.
   */
  public static ResetAllWishlistData_Factory create(dagger.internal.Provider storageProvider,
      dagger.internal.Provider appPreferencesProvider) {
    return new ResetAllWishlistData_Factory(storageProvider, appPreferencesProvider);
  }

  public static ResetAllWishlistData newInstance(Storage storage, AppPreferences appPreferences) {
    return new ResetAllWishlistData(storage, appPreferences);
  }
}
