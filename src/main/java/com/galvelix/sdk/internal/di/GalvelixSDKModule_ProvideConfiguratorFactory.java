/*
 * Adapts the module's provideConfigurator method to Dagger's Factory interface. The constructor
 * stores the module and six providers, and get() resolves all six in parameter order. It then
 * passes the values to the static provideConfigurator, which calls the module and rejects a null
 * result. Callers that already hold the resolved values can call the static method directly and
 * skip the providers.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.internal.configuration.Configurator;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

/**
 * Builds a Configurator from the app type, preferences, delegator configurator, both commerce
 * connectors and BitaCloud through GalvelixSDKModule. Callers in the component wrap it in
 * DoubleCheck, so it is created once per component.
 */
public final class GalvelixSDKModule_ProvideConfiguratorFactory implements Factory<Configurator> {
  /**
   * This module instance does the actual construction. The component passes the same one to every
   * GalvelixSDKModule factory.
   */
  private final GalvelixSDKModule module;

  private final Provider<AppType> appTypeProvider;

  private final Provider<SDKPreferences> preferencesProvider;

  private final Provider<Delegator.Configurator> delegatorProvider;

  private final Provider<HybrisConnector> hybrisConnectorProvider;

  /**
   * The component wires this to its Scayle connector provider.
   */
  private final Provider<Charybdis> charybdisProvider;

  private final Provider<BitaCloud> bitaCloudProvider;

  public GalvelixSDKModule_ProvideConfiguratorFactory(GalvelixSDKModule module,
      Provider<AppType> appTypeProvider, Provider<SDKPreferences> preferencesProvider,
      Provider<Delegator.Configurator> delegatorProvider,
      Provider<HybrisConnector> hybrisConnectorProvider, Provider<Charybdis> charybdisProvider,
      Provider<BitaCloud> bitaCloudProvider) {
    this.module = module;
    this.appTypeProvider = appTypeProvider;
    this.preferencesProvider = preferencesProvider;
    this.delegatorProvider = delegatorProvider;
    this.hybrisConnectorProvider = hybrisConnectorProvider;
    this.charybdisProvider = charybdisProvider;
    this.bitaCloudProvider = bitaCloudProvider;
  }

  @Override
  public Configurator get() {
    // Every provider is resolved on each call, before the module method runs, so a failure in any
    // dependency aborts construction. Each call builds a new Configurator unless the caller caches
    // the factory, as the component does with DoubleCheck.
    return provideConfigurator(module, appTypeProvider.get(), preferencesProvider.get(), delegatorProvider.get(), hybrisConnectorProvider.get(), charybdisProvider.get(), bitaCloudProvider.get());
  }

  public static GalvelixSDKModule_ProvideConfiguratorFactory create(GalvelixSDKModule module,
      Provider<AppType> appTypeProvider, Provider<SDKPreferences> preferencesProvider,
      Provider<Delegator.Configurator> delegatorProvider,
      Provider<HybrisConnector> hybrisConnectorProvider, Provider<Charybdis> charybdisProvider,
      Provider<BitaCloud> bitaCloudProvider) {
    return new GalvelixSDKModule_ProvideConfiguratorFactory(module, appTypeProvider, preferencesProvider, delegatorProvider, hybrisConnectorProvider, charybdisProvider, bitaCloudProvider);
  }

  public static Configurator provideConfigurator(GalvelixSDKModule instance, AppType appType,
      SDKPreferences preferences, Delegator.Configurator delegator, HybrisConnector hybrisConnector,
      Charybdis charybdis, BitaCloud bitaCloud) {
    Configurator configurator = instance.provideConfigurator(appType, preferences, delegator, hybrisConnector, charybdis, bitaCloud);
    // Throws NullPointerException if the module returns null, so a Configurator obtained here is
    // never null.
    Preconditions.checkNotNull(configurator);
    return configurator;
  }
}
