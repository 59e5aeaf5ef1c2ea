/*
 * Supplies a UserGatewayProvider by handing a UserGatewayConfigFinder to
 * UserModule.provideGatewayProvider. get() resolves the finder from its Provider on each call, and
 * the static provideGatewayProvider throws a NullPointerException if the module returns null. Its
 * input is the type UserModule_ProvideConfigFinderFactory yields, and its output is the
 * UserGatewayProvider type both DConnector factories take.
 */
package com.galvelix.library.hybris.user.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.user.internal.http.UserGatewayConfigFinder;
import com.galvelix.library.hybris.user.internal.http.UserGatewayProvider;

import dagger.internal.Preconditions;

public final class UserModule_ProvideGatewayProviderFactory implements Factory<UserGatewayProvider> {
  private final UserModule module;

  private final Provider<UserGatewayConfigFinder> finderProvider;

  public UserModule_ProvideGatewayProviderFactory(UserModule module,
      Provider<UserGatewayConfigFinder> finderProvider) {
    this.module = module;
    this.finderProvider = finderProvider;
  }

  @Override
  public UserGatewayProvider get() {
    return provideGatewayProvider(module, finderProvider.get());
  }

  public static UserModule_ProvideGatewayProviderFactory create(UserModule module,
      Provider<UserGatewayConfigFinder> finderProvider) {
    return new UserModule_ProvideGatewayProviderFactory(module, finderProvider);
  }

  public static UserGatewayProvider provideGatewayProvider(UserModule instance,
      UserGatewayConfigFinder finder) {
    UserGatewayProvider provider = instance.provideGatewayProvider(finder);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
