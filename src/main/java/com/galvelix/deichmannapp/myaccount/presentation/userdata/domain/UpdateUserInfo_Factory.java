package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain;

import provision.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import delegation.DelegatingProvider;

/**
 * Builds an UpdateUserInfo from a UserConnector, asking the provider for a connector anew on every
 * get() call.
 */
public final class UpdateUserInfo_Factory implements Factory<UpdateUserInfo> {
  private final Provider2<UserConnector> userConnectorProvider;

  public UpdateUserInfo_Factory(Provider2<UserConnector> userConnectorProvider) {
    this.userConnectorProvider = userConnectorProvider;
  }

  @Override
  public UpdateUserInfo get() {
    return newInstance(userConnectorProvider.get());
  }

  /**
   * Wraps a ProviderSource so that both provider flavours end up behind the same Provider2 field.
   */
  public static UpdateUserInfo_Factory create(
      ProviderSource<UserConnector> userConnectorProvider) {
    return new UpdateUserInfo_Factory(DelegatingProvider.of(userConnectorProvider));
  }

  public static UpdateUserInfo_Factory create(Provider2<UserConnector> userConnectorProvider) {
    return new UpdateUserInfo_Factory(userConnectorProvider);
  }

  /**
   * Static so that callers holding a UserConnector can build the object without a factory.
   */
  public static UpdateUserInfo newInstance(UserConnector userConnector) {
    return new UpdateUserInfo(userConnector);
  }
}
