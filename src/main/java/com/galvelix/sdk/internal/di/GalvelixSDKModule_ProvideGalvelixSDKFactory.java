/*
 * Adapts the module's provideGalvelixSDK method to Dagger's Factory. Ten fields hold the module
 * and nine providers. get() resolves all nine in declaration order and hands the values to the
 * static provideGalvelixSDK, which calls the module and throws NullPointerException if it returns
 * null. This is the component's root factory, so its get() is what triggers resolution of the rest
 * of the graph.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.internal.configuration.Configurator;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

/**
 * Builds the public GalvelixSDK from shared preferences, configurator, delegator, an operation
 * dispatcher, BitaCloud, the database and app metadata. The component caches the result, so
 * getSDK() always returns one instance per component.
 */
public final class GalvelixSDKModule_ProvideGalvelixSDKFactory implements Factory<GalvelixSDK> {
  private final GalvelixSDKModule module;

  private final Provider<SDKPreferences> preferencesProvider;

  private final Provider<Configurator> configuratorProvider;

  private final Provider<Delegator> delegatorProvider;

  /**
   * The component supplies this as a method reference to CoroutinesModule's providesIoDispatcher,
   * not as a cached provider, so each get() here calls that method anew.
   */
  private final Provider<CoroutineDispatcher> operationDispatcherProvider;

  private final Provider<BitaCloud> bitaCloudProvider;

  private final Provider<SDKDatabase> databaseProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  /**
   * Holds a boxed Boolean, which is unboxed when passed to the primitive isDebug parameter of
   * provideGalvelixSDK. A null value would throw NullPointerException there, but the component's
   * InstanceFactory.create never holds null.
   */
  private final Provider<Boolean> isDebugProvider;

  public GalvelixSDKModule_ProvideGalvelixSDKFactory(GalvelixSDKModule module,
      Provider<SDKPreferences> preferencesProvider, Provider<Configurator> configuratorProvider,
      Provider<Delegator> delegatorProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider, Provider<BitaCloud> bitaCloudProvider,
      Provider<SDKDatabase> databaseProvider, Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<Boolean> isDebugProvider) {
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
    // The configurator and the delegator both lead back to DelegatorImpl. Because the component's
    // providers are cached, both paths return the same instance rather than building two.
    return provideGalvelixSDK(module, preferencesProvider.get(), configuratorProvider.get(), delegatorProvider.get(), operationDispatcherProvider.get(), bitaCloudProvider.get(), databaseProvider.get(), appVersionProvider.get(), osVersionProvider.get(), isDebugProvider.get());
  }

  public static GalvelixSDKModule_ProvideGalvelixSDKFactory create(GalvelixSDKModule module,
      Provider<SDKPreferences> preferencesProvider, Provider<Configurator> configuratorProvider,
      Provider<Delegator> delegatorProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider,
      Provider<BitaCloud> bitaCloudProvider, Provider<SDKDatabase> databaseProvider,
      Provider<String> appVersionProvider, Provider<String> osVersionProvider,
      Provider<Boolean> isDebugProvider) {
    return new GalvelixSDKModule_ProvideGalvelixSDKFactory(module, preferencesProvider, configuratorProvider, delegatorProvider, operationDispatcherProvider, bitaCloudProvider, databaseProvider, appVersionProvider, osVersionProvider, isDebugProvider);
  }

  public static GalvelixSDK provideGalvelixSDK(GalvelixSDKModule instance,
      SDKPreferences preferences, Configurator configurator, Delegator delegator,
      CoroutineDispatcher operationDispatcher, BitaCloud bitaCloud, SDKDatabase database,
      String appVersion, String osVersion, boolean isDebug) {
    // appVersion and osVersion are both String, so swapping them would still compile. Argument
    // order is the only guard against mixing them up.
    GalvelixSDK sdk = instance.provideGalvelixSDK(preferences, configurator, delegator, operationDispatcher, bitaCloud, database, appVersion, osVersion, isDebug);
    Preconditions.checkNotNull(sdk);
    return sdk;
  }
}
