package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import delegation.DelegatingProvider;

/**
 * Builds a ChangePassword from a UserConnector, asking the provider for a connector anew on every
 * get() call.
 */
public final class ChangePassword_Factory implements Factory<ChangePassword> {
  private final Provider2<UserConnector> userConnectorProvider;

  public ChangePassword_Factory(Provider2<UserConnector> userConnectorProvider) {
    this.userConnectorProvider = userConnectorProvider;
  }

  @Override
  public ChangePassword get() {
    return newInstance(userConnectorProvider.get());
  }

  /**
   * Wraps a ProviderSource so that both provider flavours end up behind the same Provider2 field.
   */
  public static ChangePassword_Factory create(
      ProviderSource<UserConnector> userConnectorProvider) {
    return new ChangePassword_Factory(DelegatingProvider.of(userConnectorProvider));
  }

  public static ChangePassword_Factory create(Provider2<UserConnector> userConnectorProvider) {
    return new ChangePassword_Factory(userConnectorProvider);
  }

  /**
   * Static so that callers holding a UserConnector can build the object without a factory.
   */
  public static ChangePassword newInstance(UserConnector userConnector) {
    return new ChangePassword(userConnector);
  }
}
