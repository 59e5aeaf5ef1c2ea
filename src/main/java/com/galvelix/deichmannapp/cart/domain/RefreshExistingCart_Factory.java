/*
 * Supplies RefreshExistingCart objects built from a CartRepository and a LoginStatusHolder. The
 * constructor stores both providers. On each call, get() resolves them in that order, casts them
 * to their types and passes them to newInstance, which calls the RefreshExistingCart constructor.
 * Both create overloads end in the same constructor.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class RefreshExistingCart_Factory implements Factory {
  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider loginStatusHolderProvider;

  public RefreshExistingCart_Factory(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
  }

  @Override
  public RefreshExistingCart get() {
    // Both providers are read on every call, and newInstance calls new each time, so each call
    // returns a new RefreshExistingCart. It may still share collaborators if the providers return
    // shared objects.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (LoginStatusHolder) loginStatusHolderProvider.get());
  }

  public static RefreshExistingCart_Factory create(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider loginStatusHolderProvider) {
    return new RefreshExistingCart_Factory(cartRepositoryProvider, loginStatusHolderProvider);
  }

  public static RefreshExistingCart_Factory create(Provider cartRepositoryProvider,
      Provider loginStatusHolderProvider) {
    // Wraps each source in the same order as the dagger.internal.Provider overload: repository, then login
    // status.
    return new RefreshExistingCart_Factory(dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider), dagger.internal.Providers.asDaggerProvider(loginStatusHolderProvider));
  }

  /**
   * Static, so callers that already hold both values can build the object without going through
   * the providers.
   */
  public static RefreshExistingCart newInstance(CartRepository cartRepository,
      LoginStatusHolder loginStatusHolder) {
    return new RefreshExistingCart(cartRepository, loginStatusHolder);
  }
}
