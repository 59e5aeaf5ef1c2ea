package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import delegation.DelegatingProvider;

/**
 * Builds a ChangeEmail from a UserConnector, asking the provider for a connector anew on every
 * get() call.
 */
public final class ChangeEmail_Factory implements Factory<ChangeEmail> {
  private final Provider2<UserConnector> userConnectorProvider;

  public ChangeEmail_Factory(Provider2<UserConnector> userConnectorProvider) {
    this.userConnectorProvider = userConnectorProvider;
  }

  @Override
  public ChangeEmail get() {
    return newInstance(userConnectorProvider.get());
  }

  /**
   * Wraps a ProviderSource so that both provider flavours end up behind the same Provider2 field.
   */
  public static ChangeEmail_Factory create(
      ProviderSource<UserConnector> userConnectorProvider) {
    return new ChangeEmail_Factory(DelegatingProvider.of(userConnectorProvider));
  }

  public static ChangeEmail_Factory create(Provider2<UserConnector> userConnectorProvider) {
    return new ChangeEmail_Factory(userConnectorProvider);
  }

  /**
   * Static so that callers holding a UserConnector can build the object without a factory.
   */
  public static ChangeEmail newInstance(UserConnector userConnector) {
    return new ChangeEmail(userConnector);
  }
}
