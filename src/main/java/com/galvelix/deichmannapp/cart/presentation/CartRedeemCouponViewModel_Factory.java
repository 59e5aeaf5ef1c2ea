package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.SavedStateHandle;

import inject.ProviderSource;

import di.Factory;
import di.Provider2;

import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;

/**
 * Factory for CartRedeemCouponViewModel; the saved state handle comes first here, unlike in the
 * add or update factory, so the two orders must not be mixed up.
 */
public final class CartRedeemCouponViewModel_Factory implements Factory {
  private final Provider2 savedStateHandleProvider;

  private final Provider2 cartRepositoryProvider;

  private final Provider2 routerProvider;

  public CartRedeemCouponViewModel_Factory(Provider2 savedStateHandleProvider,
      Provider2 cartRepositoryProvider, Provider2 routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CartRedeemCouponViewModel get() {
    // Arguments go in constructor order: saved state, repository, router; each get makes a fresh
    // view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CartRepository) cartRepositoryProvider.get(), (Router) routerProvider.get());
  }

  public static CartRedeemCouponViewModel_Factory create(Provider2 savedStateHandleProvider,
      Provider2 cartRepositoryProvider, Provider2 routerProvider) {
    return new CartRedeemCouponViewModel_Factory(savedStateHandleProvider, cartRepositoryProvider, routerProvider);
  }

  public static CartRedeemCouponViewModel_Factory create(ProviderSource savedStateHandleProvider,
      ProviderSource cartRepositoryProvider, ProviderSource routerProvider) {
    // Keeps the saved state, repository and router order of the Provider2 overload.
    return new CartRedeemCouponViewModel_Factory(providers.DelegatingProvider.of(savedStateHandleProvider), providers.DelegatingProvider.of(cartRepositoryProvider), providers.DelegatingProvider.of(routerProvider));
  }

  public static CartRedeemCouponViewModel newInstance(SavedStateHandle savedStateHandle,
      CartRepository cartRepository, Router router) {
    return new CartRedeemCouponViewModel(savedStateHandle, cartRepository, router);
  }
}
