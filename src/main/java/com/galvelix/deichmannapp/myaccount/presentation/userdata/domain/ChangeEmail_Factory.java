/*
 * Builds ChangeEmail objects on demand, taking a UserConnector from the stored provider each time.
 * Both create overloads end in the same constructor, and newInstance is the direct path when a
 * connector is already at hand.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

public final class ChangeEmail_Factory implements Factory<ChangeEmail> {
  private final dagger.internal.Provider<UserConnector> userConnectorProvider;

  public ChangeEmail_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
    this.userConnectorProvider = userConnectorProvider;
  }

  @Override
  public ChangeEmail get() {
    // The provider is asked again on every call, so whether connectors are shared depends on how
    // that provider is scoped.
    return newInstance(userConnectorProvider.get());
  }

  /**
   * Wraps a Provider so that both provider flavours end up behind the same dagger.internal.Provider field.
   */
  public static ChangeEmail_Factory create(
      Provider<UserConnector> userConnectorProvider) {
    return new ChangeEmail_Factory(Providers.asDaggerProvider(userConnectorProvider));
  }

  public static ChangeEmail_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider) {
    return new ChangeEmail_Factory(userConnectorProvider);
  }

  public static ChangeEmail newInstance(UserConnector userConnector) {
    return new ChangeEmail(userConnector);
  }
}
