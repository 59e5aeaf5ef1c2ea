/*
 * Builds UpdateTempWishlist, the type SyncWishlist_Factory passes into SyncWishlist, from a single
 * Storage provider that is queried anew on every get() call.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class UpdateTempWishlist_Factory implements Factory {
  private final dagger.internal.Provider storageProvider;

  public UpdateTempWishlist_Factory(dagger.internal.Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UpdateTempWishlist get() {
    // Each call returns a distinct UpdateTempWishlist. Whether the Storage is shared across them
    // is up to the provider.
    return newInstance((Storage) storageProvider.get());
  }

  // Wraps the given provider before use.
  public static UpdateTempWishlist_Factory create(Provider storageProvider) {
    return new UpdateTempWishlist_Factory(dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  /**
   * Skips the adapting step and keeps the provider as given.
   */
  public static UpdateTempWishlist_Factory create(dagger.internal.Provider storageProvider) {
    return new UpdateTempWishlist_Factory(storageProvider);
  }

  public static UpdateTempWishlist newInstance(Storage storage) {
    return new UpdateTempWishlist(storage);
  }
}
