/*
 * Supplies a UserGatewayConfigFinder by delegating to UserModule.provideConfigFinder with the
 * gateway config map, a HashMap from Acronym to a list of GatewayConfig.User entries. get() pulls
 * the map from its Provider on each call and routes it through the static provideConfigFinder,
 * which also serves callers that already hold the map.
 */
package com.galvelix.library.hybris.user.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.hybris.internal.http.model.GatewayConfig;
import com.galvelix.library.hybris.user.internal.http.UserGatewayConfigFinder;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Preconditions;

public final class UserModule_ProvideConfigFinderFactory implements Factory<UserGatewayConfigFinder> {
  private final UserModule module;

  private final Provider<HashMap<Acronym, List<GatewayConfig.User>>> gatewayConfigsProvider;

  public UserModule_ProvideConfigFinderFactory(UserModule module,
      Provider<HashMap<Acronym, List<GatewayConfig.User>>> gatewayConfigsProvider) {
    this.module = module;
    this.gatewayConfigsProvider = gatewayConfigsProvider;
  }

  @Override
  public UserGatewayConfigFinder get() {
    return provideConfigFinder(module, gatewayConfigsProvider.get());
  }

  public static UserModule_ProvideConfigFinderFactory create(UserModule module,
      Provider<HashMap<Acronym, List<GatewayConfig.User>>> gatewayConfigsProvider) {
    return new UserModule_ProvideConfigFinderFactory(module, gatewayConfigsProvider);
  }

  public static UserGatewayConfigFinder provideConfigFinder(UserModule instance,
      HashMap<Acronym, List<GatewayConfig.User>> gatewayConfigs) {
    UserGatewayConfigFinder finder = instance.provideConfigFinder(gatewayConfigs);
    // A null from the module method fails here with a NullPointerException, before it can reach
    // whatever injects the finder.
    Preconditions.checkNotNull(finder);
    return finder;
  }
}
