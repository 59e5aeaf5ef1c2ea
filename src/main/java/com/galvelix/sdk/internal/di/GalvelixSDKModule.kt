/*
 * Dagger module that wires the SDK's internal services. Preferences, the delegator and the network
 * helper are singletons, while the configurator and the SDK facade are built fresh on each
 * request. A single DelegatorImpl instance is exposed under both Delegator and
 * Delegator.Configurator. The configurator and the SDK therefore work against the same delegator
 * state.
 */
package com.galvelix.sdk.internal.di

import android.content.Context
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.scayle.Charybdis
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.GalvelixSDKImpl
import com.galvelix.sdk.internal.common.AndroidDeviceNetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.configuration.ConfiguratorImpl
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.delegator.Delegator
import com.galvelix.sdk.internal.delegator.DelegatorImpl
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal class GalvelixSDKModule {

  /**
   * Singleton, so every consumer reads and writes one preferences instance built on the injected
   * Context.
   */
  @Singleton
  @Provides
  fun providePreferences(
    context: Context,
  ): SDKPreferences  = SDKPreferencesImpl(context)

  /**
   * Unscoped, so each injection site gets its own ConfiguratorImpl, although the preferences and
   * delegator it receives are shared singletons.
   */
  @Provides
  fun provideConfigurator(
    appType: AppType,
    preferences: SDKPreferences,
    delegator: Delegator.Configurator,
    hybrisConnector: HybrisConnector,
    charybdis: Charybdis,
    bitaCloud: BitaCloud,
  ): Configurator = ConfiguratorImpl(
    appType = appType,
    preferences = preferences,
    hybris = hybrisConnector,
    charybdis = charybdis,
    bitaCloud = bitaCloud,
    delegator = delegator,
  )

  /**
   * The SDK runs its operations on the IO dispatcher. The qualified version strings and debug flag
   * come straight from the component builder's bound instances.
   */
  @Provides
  fun provideGalvelixSDK(
    preferences: SDKPreferences,
    configurator: Configurator,
    delegator: Delegator,
    @IoDispatcher operationDispatcher: CoroutineDispatcher,
    bitaCloud: BitaCloud,
    database: SDKDatabase,
    @AppVersion appVersion: String,
    @OsVersion osVersion: String,
    @IsDebug isDebug: Boolean,
  ): GalvelixSDK = GalvelixSDKImpl(
    preferences = preferences,
    configurator = configurator,
    delegator = delegator,
    operationsDispatcher = operationDispatcher,
    database = database,
    bitaCloud = bitaCloud,
    appVersion = appVersion,
    osVersion = osVersion,
    isDebug = isDebug,
  )

  /**
   * Returns the singleton DelegatorImpl itself, not a wrapper, so state set through one interface
   * is visible through the other.
   */
  @Singleton
  @Provides
  fun provideDelegator(
    impl: DelegatorImpl,
  ): Delegator = impl

  /**
   * Narrower view of the same DelegatorImpl, handed to the configurator.
   */
  @Singleton
  @Provides
  fun provideDelegatorConfigurator(
    impl: DelegatorImpl,
  ): Delegator.Configurator = impl

  @Singleton
  @Provides
  fun provideDelegatorImpl(
    preferences: SDKPreferences,
    database: SDKDatabase,
    hybrisDelegation: Delegation,
    scayleDelegation: Delegation,
  ): DelegatorImpl = DelegatorImpl(
    preferences = preferences,
    database = database,
    hybrisDelegation = hybrisDelegation,
    scayleDelegation = scayleDelegation,
  )

  /**
   * Singleton wrapper around the Context that answers network availability for the device.
   */
  @Singleton
  @Provides
  fun providerNetworkAvailabilityHelper(context: Context): NetworkAvailabilityHelper = AndroidDeviceNetworkAvailabilityHelper(context)
}
