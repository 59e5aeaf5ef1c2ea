package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Exposes UserConnectorImpl as the LoginStatusHolder type through StoreModule's sibling,
 * UserModule. Each get() asks the implementation provider again, so it shares one instance with
 * the UserConnector binding only if that provider is scoped.
 */
public final class UserModule_ProvideLoginStatusHolderFactory implements Factory {
  private final Provider2 implProvider;

  public UserModule_ProvideLoginStatusHolderFactory(Provider2 implProvider) {
    this.implProvider = implProvider;
  }

  public static UserModule_ProvideLoginStatusHolderFactory create(
      ProviderSource providerSource) {
    return new UserModule_ProvideLoginStatusHolderFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static UserModule_ProvideLoginStatusHolderFactory create(
      Provider2 implProvider) {
    return new UserModule_ProvideLoginStatusHolderFactory(implProvider);
  }

  public static LoginStatusHolder provideLoginStatusHolder(UserConnectorImpl userConnectorImpl) {
    LoginStatusHolder holder = UserModule.INSTANCE.provideLoginStatusHolder(userConnectorImpl);
    // A null holder from UserModule fails here at creation.
    Preconditions.checkNotNull(holder);
    return holder;
  }

  @Override
  public LoginStatusHolder get() {
    // The provider must yield a UserConnectorImpl, or this cast throws a ClassCastException.
    return provideLoginStatusHolder((UserConnectorImpl) this.implProvider.get());
  }
}
