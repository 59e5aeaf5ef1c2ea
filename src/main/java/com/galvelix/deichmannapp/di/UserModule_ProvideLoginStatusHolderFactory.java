/*
 * Exposes a UserConnectorImpl as the LoginStatusHolder type through
 * UserModule.INSTANCE.provideLoginStatusHolder. Each get() asks its provider for the
 * implementation again and passes it to the static method, which rejects a null result. The
 * UserConnector factory takes the same implementation type, so whether both views share one object
 * depends on how that provider is scoped.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class UserModule_ProvideLoginStatusHolderFactory implements Factory {
  /**
   * Raw provider; get() casts its value to UserConnectorImpl, and a different bound type throws a
   * ClassCastException.
   */
  private final dagger.internal.Provider implProvider;

  public UserModule_ProvideLoginStatusHolderFactory(dagger.internal.Provider implProvider) {
    this.implProvider = implProvider;
  }

  public static UserModule_ProvideLoginStatusHolderFactory create(
      Provider providerSource) {
    return new UserModule_ProvideLoginStatusHolderFactory(Providers.asDaggerProvider(providerSource));
  }

  public static UserModule_ProvideLoginStatusHolderFactory create(
      dagger.internal.Provider implProvider) {
    return new UserModule_ProvideLoginStatusHolderFactory(implProvider);
  }

  public static LoginStatusHolder provideLoginStatusHolder(UserConnectorImpl userConnectorImpl) {
    LoginStatusHolder holder = UserModule.INSTANCE.provideLoginStatusHolder(userConnectorImpl);
    // A null holder from the module throws a NullPointerException at this point.
    Preconditions.checkNotNull(holder);
    return holder;
  }

  @Override
  public LoginStatusHolder get() {
    // Resolves the implementation again on every call and keeps no reference to the result.
    return provideLoginStatusHolder((UserConnectorImpl) this.implProvider.get());
  }
}
