/*
 * Supplies ConfiguratorImpl instances to a Dagger graph. It holds one provider per constructor
 * dependency and resolves them only when an instance is requested. The static create wraps the
 * providers in a factory, and get calls every provider once and hands the results to newInstance,
 * which calls the ConfiguratorImpl constructor in the same argument order. Nothing is cached here,
 * so each get builds a new ConfiguratorImpl, and whether the dependencies are shared depends on
 * how the providers are scoped.
 */
package com.galvelix.sdk.internal.configuration;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.utils.SDKPreferences;

public final class ConfiguratorImpl_Factory implements Factory<ConfiguratorImpl> {
  private final Provider<AppType> appTypeProvider;

  private final Provider<SDKPreferences> preferencesProvider;

  private final Provider<HybrisConnector> hybrisProvider;

  private final Provider<Charybdis> charybdisProvider;

  private final Provider<BitaCloud> bitaCloudProvider;

  private final Provider<Delegator.Configurator> delegatorProvider;

  /**
   * Only stores the providers and calls none of them yet, so a dependency that cannot be built
   * fails at get time rather than here.
   */
  public ConfiguratorImpl_Factory(Provider<AppType> appTypeProvider,
      Provider<SDKPreferences> preferencesProvider,
      Provider<HybrisConnector> hybrisProvider,
      Provider<Charybdis> charybdisProvider, Provider<BitaCloud> bitaCloudProvider,
      Provider<Delegator.Configurator> delegatorProvider) {
    this.appTypeProvider = appTypeProvider;
    this.preferencesProvider = preferencesProvider;
    this.hybrisProvider = hybrisProvider;
    this.charybdisProvider = charybdisProvider;
    this.bitaCloudProvider = bitaCloudProvider;
    this.delegatorProvider = delegatorProvider;
  }

  @Override
  public ConfiguratorImpl get() {
    // Resolves the providers in declaration order on every call, appType first and the delegator
    // configurator last.
    return newInstance(appTypeProvider.get(), preferencesProvider.get(), hybrisProvider.get(), charybdisProvider.get(), bitaCloudProvider.get(), delegatorProvider.get());
  }

  public static ConfiguratorImpl_Factory create(Provider<AppType> appTypeProvider,
      Provider<SDKPreferences> preferencesProvider,
      Provider<HybrisConnector> hybrisProvider,
      Provider<Charybdis> charybdisProvider, Provider<BitaCloud> bitaCloudProvider,
      Provider<Delegator.Configurator> delegatorProvider) {
    return new ConfiguratorImpl_Factory(appTypeProvider, preferencesProvider, hybrisProvider, charybdisProvider, bitaCloudProvider, delegatorProvider);
  }

  /**
   * Lets callers that already hold resolved values build the object without going through any
   * provider.
   */
  public static ConfiguratorImpl newInstance(AppType appType, SDKPreferences preferences,
      HybrisConnector hybris, Charybdis charybdis, BitaCloud bitaCloud,
      Delegator.Configurator delegatorConfigurator) {
    return new ConfiguratorImpl(appType, preferences, hybris, charybdis, bitaCloud, delegatorConfigurator);
  }
}
