/*
 * Builds GalvelixSDKImpl objects for Dagger from nine providers: preferences, configurator,
 * delegator, an operations coroutine dispatcher, the database, the BitaCloud gateway, app and OS
 * version strings and a debug flag. It stores javax.inject providers directly, so there is a
 * single create overload with no Providers adaptation. get resolves every provider and passes the
 * values to newInstance, which forwards them unchanged to the constructor.
 */
package com.galvelix.sdk.internal;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.configuration.Configurator;
import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud;
import com.galvelix.sdk.internal.utils.SDKPreferences;

public final class GalvelixSDKImpl_Factory implements Factory<GalvelixSDKImpl> {
  private final Provider<SDKPreferences> preferencesProvider;

  private final Provider<Configurator> configuratorProvider;

  private final Provider<Delegator> delegatorProvider;

  private final Provider<CoroutineDispatcher> operationsDispatcherProvider;

  private final Provider<SDKDatabase> databaseProvider;

  private final Provider<BitaCloud> bitaCloudProvider;

  /**
   * The app and OS version providers share the type Provider<String>, so in the constructor and in
   * create as well, only their position keeps them apart.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  /**
   * Held as a boxed Boolean; get unboxes it for the boolean parameter of newInstance, so a
   * provider returning null throws NullPointerException there.
   */
  private final Provider<Boolean> isDebugProvider;

  public GalvelixSDKImpl_Factory(Provider<SDKPreferences> preferencesProvider,
      Provider<Configurator> configuratorProvider, Provider<Delegator> delegatorProvider,
      Provider<CoroutineDispatcher> operationsDispatcherProvider, Provider<SDKDatabase> databaseProvider,
      Provider<BitaCloud> bitaCloudProvider, Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<Boolean> isDebugProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configuratorProvider = configuratorProvider;
    this.delegatorProvider = delegatorProvider;
    this.operationsDispatcherProvider = operationsDispatcherProvider;
    this.databaseProvider = databaseProvider;
    this.bitaCloudProvider = bitaCloudProvider;
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public GalvelixSDKImpl get() {
    // Order here must follow the GalvelixSDKImpl constructor exactly; swapping the two String
    // providers would still compile but pass the wrong versions.
    return newInstance(preferencesProvider.get(), configuratorProvider.get(), delegatorProvider.get(), operationsDispatcherProvider.get(), databaseProvider.get(), bitaCloudProvider.get(), appVersionProvider.get(), osVersionProvider.get(), isDebugProvider.get());
  }

  /**
   * Stores the providers without wrapping; none of them is resolved here, only later when get
   * runs.
   */
  public static GalvelixSDKImpl_Factory create(Provider<SDKPreferences> preferencesProvider,
      Provider<Configurator> configuratorProvider, Provider<Delegator> delegatorProvider,
      Provider<CoroutineDispatcher> operationsDispatcherProvider, Provider<SDKDatabase> databaseProvider,
      Provider<BitaCloud> bitaCloudProvider, Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<Boolean> isDebugProvider) {
    return new GalvelixSDKImpl_Factory(preferencesProvider, configuratorProvider, delegatorProvider, operationsDispatcherProvider, databaseProvider, bitaCloudProvider, appVersionProvider, osVersionProvider, isDebugProvider);
  }

  /**
   * Constructs the SDK directly from resolved values; get relies on this, and callers that already
   * hold the values can skip the providers.
   */
  public static GalvelixSDKImpl newInstance(SDKPreferences preferences, Configurator configurator,
      Delegator delegator, CoroutineDispatcher operationsDispatcher, SDKDatabase database,
      BitaCloud bitaCloud, String appVersion, String osVersion, boolean isDebug) {
    return new GalvelixSDKImpl(preferences, configurator, delegator, operationsDispatcher, database, bitaCloud, appVersion, osVersion, isDebug);
  }
}
