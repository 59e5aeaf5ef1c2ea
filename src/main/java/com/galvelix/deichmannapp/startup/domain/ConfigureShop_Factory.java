/*
 * Builds ConfigureShop objects for Dagger from eight dependency providers. One of the two create
 * overloads stores the providers. The javax.inject overload first wraps each one with
 * Providers.asDaggerProvider. Each later get() call pulls one value from every provider, casts it
 * to its expected type and hands all eight to newInstance, which calls the ConfigureShop
 * constructor. newInstance can also be called directly with values already in hand, skipping the
 * providers entirely. The factory keeps no state beyond its final provider fields.
 */
package com.galvelix.deichmannapp.startup.domain;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.ClearCountrySpecificData;
import com.galvelix.deichmannapp.core.domain.ClearLanguageSpecificData;
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags;
import com.galvelix.deichmannapp.user.domain.AppStartReInit;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import dagger.internal.Providers;

/**
 * Implements the raw Factory type, so callers that see only Factory get an Object from get(); the
 * narrower ConfigureShop return type is visible only through this class.
 */
public final class ConfigureShop_Factory implements Factory {
   /**
    * Providers are kept unresolved: building the factory fetches nothing, and no dependency is
    * requested until get() runs.
    */
   private final dagger.internal.Provider applicationCoroutineScopeProvider;

   private final dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider;

   private final dagger.internal.Provider configurationConnectorProvider;

   private final dagger.internal.Provider appPreferencesProvider;

   private final dagger.internal.Provider setFeatureFlagsProvider;

   private final dagger.internal.Provider clearCountrySpecificDataProvider;

   private final dagger.internal.Provider clearLanguageSpecificDataProvider;

   private final dagger.internal.Provider appStartReInitProvider;

   /**
    * Takes the providers in the same order as the ConfigureShop constructor parameters and stores
    * each without a null check, so a null provider only shows up as a NullPointerException on the
    * first get().
    */
   public ConfigureShop_Factory(
      dagger.internal.Provider applicationCoroutineScopeProvider,
      dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider,
      dagger.internal.Provider configurationConnectorProvider,
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider setFeatureFlagsProvider,
      dagger.internal.Provider clearCountrySpecificDataProvider,
      dagger.internal.Provider clearLanguageSpecificDataProvider,
      dagger.internal.Provider appStartReInitProvider
   ) {
      this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
      this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
      this.configurationConnectorProvider = configurationConnectorProvider;
      this.appPreferencesProvider = appPreferencesProvider;
      this.setFeatureFlagsProvider = setFeatureFlagsProvider;
      this.clearCountrySpecificDataProvider = clearCountrySpecificDataProvider;
      this.clearLanguageSpecificDataProvider = clearLanguageSpecificDataProvider;
      this.appStartReInitProvider = appStartReInitProvider;
   }

   @Override
   public ConfigureShop get() {
      // Every call asks all eight providers again, in field order, so whether the values are fresh
      // or shared depends on how each provider is bound, not on this factory. A provider that
      // yields the wrong type fails at its cast with a ClassCastException; for example, if
      // appPreferencesProvider returned some other object, the first three providers would already
      // have been called and no ConfigureShop would be built.
      return newInstance((CoroutineScope) this.applicationCoroutineScopeProvider.get(),
      (AppStartGalvelixSDKConfigurator) this.appStartGalvelixSDKConfiguratorProvider.get(),
      (ConfigurationConnector) this.configurationConnectorProvider.get(),
      (AppPreferences) this.appPreferencesProvider.get(),
      (SetFeatureFlags) this.setFeatureFlagsProvider.get(),
      (ClearCountrySpecificData) this.clearCountrySpecificDataProvider.get(),
      (ClearLanguageSpecificData) this.clearLanguageSpecificDataProvider.get(),
      (AppStartReInit) this.appStartReInitProvider.get());
   }

   /**
    * Entry point for javax.inject providers: each is wrapped by Providers.asDaggerProvider,
    * keeping argument order, so the instance only ever stores dagger.internal.Provider values.
    */
   public static ConfigureShop_Factory create(
      Provider applicationCoroutineScopeProvider,
      Provider appStartGalvelixSDKConfiguratorProvider,
      Provider configurationConnectorProvider,
      Provider appPreferencesProvider,
      Provider setFeatureFlagsProvider,
      Provider clearCountrySpecificDataProvider,
      Provider clearLanguageSpecificDataProvider,
      Provider appStartReInitProvider
   ) {
      return new ConfigureShop_Factory(
         Providers.asDaggerProvider(applicationCoroutineScopeProvider),
         Providers.asDaggerProvider(appStartGalvelixSDKConfiguratorProvider),
         Providers.asDaggerProvider(configurationConnectorProvider),
         Providers.asDaggerProvider(appPreferencesProvider),
         Providers.asDaggerProvider(setFeatureFlagsProvider),
         Providers.asDaggerProvider(clearCountrySpecificDataProvider),
         Providers.asDaggerProvider(clearLanguageSpecificDataProvider),
         Providers.asDaggerProvider(appStartReInitProvider));
   }

   /**
    * Overload for callers that already hold dagger.internal.Provider values, which are passed
    * through unwrapped; the static type of the arguments decides which create overload runs.
    */
   public static ConfigureShop_Factory create(
      dagger.internal.Provider applicationCoroutineScopeProvider,
      dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider,
      dagger.internal.Provider configurationConnectorProvider,
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider setFeatureFlagsProvider,
      dagger.internal.Provider clearCountrySpecificDataProvider,
      dagger.internal.Provider clearLanguageSpecificDataProvider,
      dagger.internal.Provider appStartReInitProvider
   ) {
      return new ConfigureShop_Factory(
         applicationCoroutineScopeProvider,
         appStartGalvelixSDKConfiguratorProvider,
         configurationConnectorProvider,
         appPreferencesProvider,
         setFeatureFlagsProvider,
         clearCountrySpecificDataProvider,
         clearLanguageSpecificDataProvider,
         appStartReInitProvider
      );
   }

   /**
    * Direct construction path shared by get() and by callers holding the eight values already; no
    * provider is consulted and the arguments go to the constructor in the same order.
    */
   public static ConfigureShop newInstance(
      CoroutineScope applicationCoroutineScope,
      AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
      ConfigurationConnector configurationConnector,
      AppPreferences appPreferences,
      SetFeatureFlags setFeatureFlags,
      ClearCountrySpecificData clearCountrySpecificData,
      ClearLanguageSpecificData clearLanguageSpecificData,
      AppStartReInit appStartReInit
   ) {
      return new ConfigureShop(
         applicationCoroutineScope,
         appStartGalvelixSDKConfigurator,
         configurationConnector,
         appPreferences,
         setFeatureFlags,
         clearCountrySpecificData,
         clearLanguageSpecificData,
         appStartReInit
      );
   }
}
