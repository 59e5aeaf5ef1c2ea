package com.galvelix.deichmannapp.wishlist.domain;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

/**
 * Builds ResetAllWishlistData from a storage source and a preferences source. Each get() call
 * returns a fresh instance.
 */
public final class ResetAllWishlistData_Factory implements b_2 {
  private final e_2 storageProvider;

  private final e_2 appPreferencesProvider;

  /**
   * Storage comes first here but second in other factories, and both parameters share one type. A
   * swapped call compiles and then fails in get().
   */
  public ResetAllWishlistData_Factory(e_2 storageProvider,
      e_2 appPreferencesProvider) {
    this.storageProvider = storageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ResetAllWishlistData get() {
    // Storage is read before preferences, so a bad storage source throws before preferences is
    // touched.
    return newInstance((Storage) storageProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  // Wraps the given providers before use.
  public static ResetAllWishlistData_Factory create(a_2 storageProvider,
      a_2 appPreferencesProvider) {
    return new ResetAllWishlistData_Factory(o2.a_2.a(storageProvider), o2.a_2.a(appPreferencesProvider));
  }

  public static ResetAllWishlistData_Factory create(e_2 storageProvider,
      e_2 appPreferencesProvider) {
    return new ResetAllWishlistData_Factory(storageProvider, appPreferencesProvider);
  }

  public static ResetAllWishlistData newInstance(Storage storage, AppPreferences appPreferences) {
    return new ResetAllWishlistData(storage, appPreferences);
  }
}
