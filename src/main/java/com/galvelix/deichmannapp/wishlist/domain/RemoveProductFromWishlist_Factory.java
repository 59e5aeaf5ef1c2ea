/*
 * Yields RemoveProductFromWishlist objects, the same type ToggleProductOnLocalWishlist_Factory
 * asks for, each constructed with the Storage that the held provider supplies when get() runs.
 */
package com.galvelix.deichmannapp.wishlist.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.Storage;

public final class RemoveProductFromWishlist_Factory implements Factory {
  private final dagger.internal.Provider storageProvider;

  public RemoveProductFromWishlist_Factory(dagger.internal.Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RemoveProductFromWishlist get() {
    // The cast is only checked at runtime because the provider field is a raw type.
    return newInstance((Storage) storageProvider.get());
  }

  // Wraps the given provider before use.
  public static RemoveProductFromWishlist_Factory create(Provider storageProvider) {
    return new RemoveProductFromWishlist_Factory(dagger.internal.Providers.asDaggerProvider(storageProvider));
  }

  public static RemoveProductFromWishlist_Factory create(dagger.internal.Provider storageProvider) {
    return new RemoveProductFromWishlist_Factory(storageProvider);
  }

  /**
   * Static, so a RemoveProductFromWishlist can be made from a plain Storage without any provider.
   */
  public static RemoveProductFromWishlist newInstance(Storage storage) {
    return new RemoveProductFromWishlist(storage);
  }
}
