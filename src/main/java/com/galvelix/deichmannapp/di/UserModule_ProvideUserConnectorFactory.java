/*
 * Exposes a UserConnectorImpl as the UserConnector type through
 * UserModule.INSTANCE.provideUserConnector. Each get() fetches the implementation from its
 * provider and calls the static method, which checks the result for null. The LoginStatusHolder
 * factory also takes a UserConnectorImpl, so the two only share state if the implementation's
 * provider returns the same instance.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class UserModule_ProvideUserConnectorFactory implements Factory {
  /**
   * Raw provider whose value get() casts to UserConnectorImpl; any other type throws a
   * ClassCastException at that cast.
   */
  private final dagger.internal.Provider userConnectorImplProvider;

  public UserModule_ProvideUserConnectorFactory(dagger.internal.Provider userConnectorImplProvider) {
    this.userConnectorImplProvider = userConnectorImplProvider;
  }

  public static UserModule_ProvideUserConnectorFactory create(
      Provider providerSource) {
    return new UserModule_ProvideUserConnectorFactory(Providers.asDaggerProvider(providerSource));
  }

  public static UserModule_ProvideUserConnectorFactory create(
      dagger.internal.Provider userConnectorImplProvider) {
    return new UserModule_ProvideUserConnectorFactory(userConnectorImplProvider);
  }

  public static UserConnector provideUserConnector(UserConnectorImpl userConnectorImpl) {
    UserConnector connector = UserModule.INSTANCE.provideUserConnector(userConnectorImpl);
    // A null connector from the module becomes a NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNull(connector);
    return connector;
  }

  @Override
  public UserConnector get() {
    // Queries the provider anew on each call, so an unscoped binding yields a new implementation
    // each time.
    return provideUserConnector((UserConnectorImpl) this.userConnectorImplProvider.get());
  }
}
