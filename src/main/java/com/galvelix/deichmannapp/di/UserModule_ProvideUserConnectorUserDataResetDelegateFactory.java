/*
 * Supplies the OnUserDataResetListener by resolving a UserConnectorUserDataResetDelegate and
 * passing it to UserModule.INSTANCE, which returns it as a listener. The result is null-checked
 * and not cached, so each get() repeats both steps.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.galvelix.deichmannapp.user.domain.UserConnectorUserDataResetDelegate;
import com.galvelix.occ.bridge.android.user.service.UserConnector;


public final class UserModule_ProvideUserConnectorUserDataResetDelegateFactory implements Factory<UserConnector.OnUserDataResetListener> {
  private final Provider<UserConnectorUserDataResetDelegate> implProvider;

  public UserModule_ProvideUserConnectorUserDataResetDelegateFactory(
      Provider<UserConnectorUserDataResetDelegate> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public UserConnector.OnUserDataResetListener get() {
    // This class is a Factory of OnUserDataResetListener, so its type fits the listener provider
    // that UserModule_ProvideUserConnectorImplFactory takes. When it fills that role, the delegate
    // is resolved only when that provider is asked.
    return provideUserConnectorUserDataResetDelegate(implProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static UserModule_ProvideUserConnectorUserDataResetDelegateFactory create(
      javax.inject.Provider<UserConnectorUserDataResetDelegate> implProvider) {
    return new UserModule_ProvideUserConnectorUserDataResetDelegateFactory(Providers.asDaggerProvider(implProvider));
  }

  public static UserModule_ProvideUserConnectorUserDataResetDelegateFactory create(
      Provider<UserConnectorUserDataResetDelegate> implProvider) {
    return new UserModule_ProvideUserConnectorUserDataResetDelegateFactory(implProvider);
  }

  public static UserConnector.OnUserDataResetListener provideUserConnectorUserDataResetDelegate(
      UserConnectorUserDataResetDelegate impl) {
    UserConnector.OnUserDataResetListener listener = UserModule.INSTANCE.provideUserConnectorUserDataResetDelegate(impl);
    // A null from the module ends in NullPointerException here and never reaches the injected
    // listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
