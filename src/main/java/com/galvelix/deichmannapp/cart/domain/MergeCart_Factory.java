package com.galvelix.deichmannapp.cart.domain;

import inject.ProviderSource;

import di.Factory;
import di.Provider2;

/**
 * Makes a new MergeCart on every get, with the repository taken from the provider at that moment.
 */
public final class MergeCart_Factory implements Factory {
  private final Provider2 cartRepositoryProvider;

  public MergeCart_Factory(Provider2 cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public MergeCart get() {
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }

  public static MergeCart_Factory create(Provider2 cartRepositoryProvider) {
    return new MergeCart_Factory(cartRepositoryProvider);
  }

  public static MergeCart_Factory create(ProviderSource cartRepositoryProvider) {
    // Adapts the other provider type so both create overloads share one constructor.
    return new MergeCart_Factory(providers.DelegatingProvider.of(cartRepositoryProvider));
  }

  public static MergeCart newInstance(CartRepository cartRepository) {
    return new MergeCart(cartRepository);
  }
}
