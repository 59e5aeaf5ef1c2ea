package com.galvelix.sdk.internal.di;

import provision.ProviderSource;

import coroutines.CoroutineDispatcher;

import injection.Factory;

import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.internal.configuration.Configurator;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import checks.Preconditions;

/**
 * Builds the public GalvelixSDK from shared preferences, configurator, delegator, an operation
 * dispatcher, BitaCloud, the database and app metadata. The component caches the result, so
 * getSDK() always returns one instance per component.
 */
public final class GalvelixSDKModule_ProvideGalvelixSDKFactory implements Factory<GalvelixSDK> {
  private final GalvelixSDKModule module;

  private final ProviderSource<SDKPreferences> preferencesProvider;

  private final ProviderSource<Configurator> configuratorProvider;

  private final ProviderSource<Delegator> delegatorProvider;

  private final ProviderSource<CoroutineDispatcher> operationDispatcherProvider;

  private final ProviderSource<BitaCloud> bitaCloudProvider;

  private final ProviderSource<SDKDatabase> databaseProvider;

  private final ProviderSource<String> appVersionProvider;

  private final ProviderSource<String> osVersionProvider;

  private final ProviderSource<Boolean> isDebugProvider;

  public GalvelixSDKModule_ProvideGalvelixSDKFactory(GalvelixSDKModule module,
      ProviderSource<SDKPreferences> preferencesProvider, ProviderSource<Configurator> configuratorProvider,
      ProviderSource<Delegator> delegatorProvider,
      ProviderSource<CoroutineDispatcher> operationDispatcherProvider, ProviderSource<BitaCloud> bitaCloudProvider,
      ProviderSource<SDKDatabase> databaseProvider, ProviderSource<String> appVersionProvider,
      ProviderSource<String> osVersionProvider, ProviderSource<Boolean> isDebugProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.configuratorProvider = configuratorProvider;
    this.delegatorProvider = delegatorProvider;
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.bitaCloudProvider = bitaCloudProvider;
    this.databaseProvider = databaseProvider;
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public GalvelixSDK get() {
    return provideGalvelixSDK(module, preferencesProvider.get(), configuratorProvider.get(), delegatorProvider.get(), operationDispatcherProvider.get(), bitaCloudProvider.get(), databaseProvider.get(), appVersionProvider.get(), osVersionProvider.get(), isDebugProvider.get());
  }

  public static GalvelixSDKModule_ProvideGalvelixSDKFactory create(GalvelixSDKModule module,
      ProviderSource<SDKPreferences> preferencesProvider, ProviderSource<Configurator> configuratorProvider,
      ProviderSource<Delegator> delegatorProvider,
      ProviderSource<CoroutineDispatcher> operationDispatcherProvider,
      ProviderSource<BitaCloud> bitaCloudProvider, ProviderSource<SDKDatabase> databaseProvider,
      ProviderSource<String> appVersionProvider, ProviderSource<String> osVersionProvider,
      ProviderSource<Boolean> isDebugProvider) {
    return new GalvelixSDKModule_ProvideGalvelixSDKFactory(module, preferencesProvider, configuratorProvider, delegatorProvider, operationDispatcherProvider, bitaCloudProvider, databaseProvider, appVersionProvider, osVersionProvider, isDebugProvider);
  }

  /**
   * isDebug is a primitive here, so a null Boolean from its provider would fail on unboxing at the
   * get() call site. The builder's required-field check keeps it non-null.
   */
  public static GalvelixSDK provideGalvelixSDK(GalvelixSDKModule instance,
      SDKPreferences preferences, Configurator configurator, Delegator delegator,
      CoroutineDispatcher operationDispatcher, BitaCloud bitaCloud, SDKDatabase database,
      String appVersion, String osVersion, boolean isDebug) {
    GalvelixSDK sdk = instance.provideGalvelixSDK(preferences, configurator, delegator, operationDispatcher, bitaCloud, database, appVersion, osVersion, isDebug);
    // The module must return an instance; a null result fails immediately instead of being cached
    // by DoubleCheck.
    Preconditions.checkNotNull(sdk);
    return sdk;
  }
}
