/*
 * Creates CartRedeemCouponViewModel objects from a SavedStateHandle, a CartRepository and a
 * Router. The constructor stores the three providers. Each get() reads them in that order, casts
 * the results and passes them to newInstance, which calls the view model constructor. Unlike
 * AddOrUpdateCartEntryViewModel_Factory, which puts the repository first, this factory expects the
 * saved state handle first, so providers must be passed in this class's order.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

public final class CartRedeemCouponViewModel_Factory implements Factory {
  /**
   * Kept as a provider so the handle is taken at each get() call, not when the factory is created.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider routerProvider;

  public CartRedeemCouponViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider cartRepositoryProvider, dagger.internal.Provider routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CartRedeemCouponViewModel get() {
    // A provider passed in the wrong slot causes a ClassCastException here, not at construction.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CartRepository) cartRepositoryProvider.get(), (Router) routerProvider.get());
  }

  /**
   * Returns a new factory on every call, and the factory holds only the three providers.
   */
  public static CartRedeemCouponViewModel_Factory create(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider cartRepositoryProvider, dagger.internal.Provider routerProvider) {
    return new CartRedeemCouponViewModel_Factory(savedStateHandleProvider, cartRepositoryProvider, routerProvider);
  }

  public static CartRedeemCouponViewModel_Factory create(Provider savedStateHandleProvider,
      Provider cartRepositoryProvider, Provider routerProvider) {
    // Keeps the saved state, repository and router order of the dagger.internal.Provider overload.
    return new CartRedeemCouponViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider), dagger.internal.Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Static entry point for building the view model from values already at hand, without going
   * through the providers.
   */
  public static CartRedeemCouponViewModel newInstance(SavedStateHandle savedStateHandle,
      CartRepository cartRepository, Router router) {
    return new CartRedeemCouponViewModel(savedStateHandle, cartRepository, router);
  }
}
