/*
 * Produces the CartRepository binding by giving a CartRepositoryImpl and a Tracking object to
 * OccModule.INSTANCE.provideCartRepository, which decides how the two are combined. Both
 * dependencies are pulled from their providers on each get(), and the result is null-checked
 * before it is returned.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.tracking.Tracking;

import dagger.internal.Preconditions;

public final class OccModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final dagger.internal.Provider<CartRepositoryImpl> cartRepositoryImplProvider;

  private final dagger.internal.Provider<Tracking> trackingProvider;

  public OccModule_ProvideCartRepositoryFactory(
      dagger.internal.Provider<CartRepositoryImpl> cartRepositoryImplProvider, dagger.internal.Provider<Tracking> trackingProvider) {
    this.cartRepositoryImplProvider = cartRepositoryImplProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CartRepository get() {
    // Arguments are evaluated left to right, so the CartRepositoryImpl is obtained before the
    // Tracking instance. An exception from the first provider stops the second from being asked.
    return provideCartRepository(cartRepositoryImplProvider.get(), trackingProvider.get());
  }

  public static OccModule_ProvideCartRepositoryFactory create(
      Provider<CartRepositoryImpl> cartRepositoryImplProvider,
      Provider<Tracking> trackingProvider) {
    // Each javax.inject.Provider is wrapped separately into the internal provider type.
    return new OccModule_ProvideCartRepositoryFactory(dagger.internal.Providers.asDaggerProvider(cartRepositoryImplProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider));
  }

  public static OccModule_ProvideCartRepositoryFactory create(
      dagger.internal.Provider<CartRepositoryImpl> cartRepositoryImplProvider, dagger.internal.Provider<Tracking> trackingProvider) {
    return new OccModule_ProvideCartRepositoryFactory(cartRepositoryImplProvider, trackingProvider);
  }

  public static CartRepository provideCartRepository(CartRepositoryImpl cartRepositoryImpl,
      Tracking tracking) {
    CartRepository repository = OccModule.INSTANCE.provideCartRepository(cartRepositoryImpl, tracking);
    // A null repository from the module fails with NullPointerException.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
