/*
 * Creates AddOrUpdateCartEntryViewModel objects from four sources: CartRepository,
 * LoginStatusHolder, SavedStateHandle and Router. The constructor stores the four providers. get()
 * reads each provider once in that order, casts the result and passes all four to newInstance,
 * which calls the view model constructor. The SavedStateHandle comes from a provider like the
 * others, so each get() receives whatever handle that provider returns at the time of the call.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.cart.domain.CartRepository;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class AddOrUpdateCartEntryViewModel_Factory implements Factory {
  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  /**
   * Held as a provider rather than a value, so the handle is fetched when get() runs, not when the
   * factory is built.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider routerProvider;

  public AddOrUpdateCartEntryViewModel_Factory(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider routerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddOrUpdateCartEntryViewModel get() {
    // All four casts rely on the providers having been passed in the constructor's order. A
    // provider in the wrong slot fails here with ClassCastException, not when the factory is
    // created.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (Router) routerProvider.get());
  }

  public static AddOrUpdateCartEntryViewModel_Factory create(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider loginStatusHolderProvider, dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider routerProvider) {
    return new AddOrUpdateCartEntryViewModel_Factory(cartRepositoryProvider, loginStatusHolderProvider, savedStateHandleProvider, routerProvider);
  }

  public static AddOrUpdateCartEntryViewModel_Factory create(
      Provider cartRepositoryProvider,
      Provider loginStatusHolderProvider, Provider savedStateHandleProvider,
      Provider routerProvider) {
    // Wraps all four sources in the same order as the dagger.internal.Provider overload, so both overloads fill
    // the same fields.
    return new AddOrUpdateCartEntryViewModel_Factory(dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider), dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(routerProvider));
  }

  /**
   * The parameter order matches get() and the view model constructor: repository, login status,
   * saved state, router.
   */
  public static AddOrUpdateCartEntryViewModel newInstance(CartRepository cartRepository,
      LoginStatusHolder loginStatusHolder, SavedStateHandle savedStateHandle, Router router) {
    return new AddOrUpdateCartEntryViewModel(cartRepository, loginStatusHolder, savedStateHandle, router);
  }
}
