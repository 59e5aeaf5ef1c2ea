/*
 * Supplies MergeCart objects to Dagger from one CartRepository provider. get() reads the provider
 * on each call and builds a new MergeCart through newInstance, which can also be called directly
 * with a repository.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class MergeCart_Factory implements Factory {
  private final dagger.internal.Provider cartRepositoryProvider;

  public MergeCart_Factory(dagger.internal.Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public MergeCart get() {
    // The cast is needed because the stored provider is raw. Each call asks the provider again
    // instead of reusing an earlier repository.
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }

  public static MergeCart_Factory create(dagger.internal.Provider cartRepositoryProvider) {
    return new MergeCart_Factory(cartRepositoryProvider);
  }

  public static MergeCart_Factory create(Provider cartRepositoryProvider) {
    return new MergeCart_Factory(dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider));
  }

  public static MergeCart newInstance(CartRepository cartRepository) {
    return new MergeCart(cartRepository);
  }
}
