/*
 * Creates GetTempWishlistUpdates instances on demand, each wrapping the Storage that the stored
 * provider hands back during get(). The factory itself holds only that provider and no built
 * objects.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class GetTempWishlistUpdates_Factory implements Factory {
  /**
   * Read on every get(), never in the constructor.
   */
  private final dagger.internal.Provider storageProvider;

  public GetTempWishlistUpdates_Factory(dagger.internal.Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetTempWishlistUpdates get() {
    return newInstance((Storage) storageProvider.get());
  }

  // Wraps the given provider before use.
  public static GetTempWishlistUpdates_Factory create(Provider storageProvider) {
    return new GetTempWishlistUpdates_Factory(dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  /**
   * Takes the already-adapted provider type, so unlike the other overload no wrapping step
   * happens.
   */
  public static GetTempWishlistUpdates_Factory create(dagger.internal.Provider storageProvider) {
    return new GetTempWishlistUpdates_Factory(storageProvider);
  }

  public static GetTempWishlistUpdates newInstance(Storage storage) {
    return new GetTempWishlistUpdates(storage);
  }
}
