/*
 * Builds AddProductToWishlist objects from a Storage supplied by a provider. The provider is
 * stored at construction and queried only when get() runs, so every get() call yields a new
 * AddProductToWishlist.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class AddProductToWishlist_Factory implements Factory {
  private final dagger.internal.Provider storageProvider;

  public AddProductToWishlist_Factory(dagger.internal.Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AddProductToWishlist get() {
    // The raw provider's value is cast to Storage here, so a provider of another type fails with
    // ClassCastException only at this point, not at construction.
    return newInstance((Storage) storageProvider.get());
  }

  // Wraps the given provider before use.
  public static AddProductToWishlist_Factory create(Provider storageProvider) {
    return new AddProductToWishlist_Factory(dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  public static AddProductToWishlist_Factory create(dagger.internal.Provider storageProvider) {
    return new AddProductToWishlist_Factory(storageProvider);
  }

  public static AddProductToWishlist newInstance(Storage storage) {
    return new AddProductToWishlist(storage);
  }
}
