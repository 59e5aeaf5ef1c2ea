/*
 * Builds UserGatewayProviderImpl objects by passing a UserGatewayConfigFinder to the constructor.
 * get() asks finderProvider for a finder on each call. newInstance does no null check of its own,
 * so whatever the provider yields goes straight to the constructor.
 */
package com.galvelix.library.hybris.user.internal.http;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserGatewayProviderImpl_Factory implements Factory<UserGatewayProviderImpl> {
  private final Provider<UserGatewayConfigFinder> finderProvider;

  public UserGatewayProviderImpl_Factory(Provider<UserGatewayConfigFinder> finderProvider) {
    this.finderProvider = finderProvider;
  }

  @Override
  public UserGatewayProviderImpl get() {
    return newInstance(finderProvider.get());
  }

  public static UserGatewayProviderImpl_Factory create(
      Provider<UserGatewayConfigFinder> finderProvider) {
    return new UserGatewayProviderImpl_Factory(finderProvider);
  }

  public static UserGatewayProviderImpl newInstance(UserGatewayConfigFinder finder) {
    return new UserGatewayProviderImpl(finder);
  }
}
