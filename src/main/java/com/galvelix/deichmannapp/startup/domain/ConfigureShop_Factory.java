package com.galvelix.deichmannapp.startup.domain;

import provider.ProviderSource;

import coroutines.CoroutineScope;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.ClearCountrySpecificData;
import com.galvelix.deichmannapp.core.domain.ClearLanguageSpecificData;
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags;
import com.galvelix.deichmannapp.user.domain.AppStartReInit;
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector;

import providers.DelegatingProvider;

/**
 * Builds a new ConfigureShop on every get() call; each call pulls a fresh value from all eight
 * providers, so any sharing of instances is decided by those providers, not here.
 */
public final class ConfigureShop_Factory implements Factory {
   private final Provider2 applicationCoroutineScopeProvider;

   private final Provider2 appStartGalvelixSDKConfiguratorProvider;

   private final Provider2 configurationConnectorProvider;

   private final Provider2 appPreferencesProvider;

   private final Provider2 setFeatureFlagsProvider;

   private final Provider2 clearCountrySpecificDataProvider;

   private final Provider2 clearLanguageSpecificDataProvider;

   private final Provider2 appStartReInitProvider;

   public ConfigureShop_Factory(
      Provider2 applicationCoroutineScopeProvider,
      Provider2 appStartGalvelixSDKConfiguratorProvider,
      Provider2 configurationConnectorProvider,
      Provider2 appPreferencesProvider,
      Provider2 setFeatureFlagsProvider,
      Provider2 clearCountrySpecificDataProvider,
      Provider2 clearLanguageSpecificDataProvider,
      Provider2 appStartReInitProvider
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
      // Argument order must match newInstance exactly; the casts are unchecked at compile time, so
      // a provider wired to the wrong type fails only here, with a ClassCastException.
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
    * Overload for ProviderSource inputs: each is wrapped by DelegatingProvider.of so the factory
    * only ever holds Provider2 values.
    */
   public static ConfigureShop_Factory create(
      ProviderSource applicationCoroutineScopeProvider,
      ProviderSource appStartGalvelixSDKConfiguratorProvider,
      ProviderSource configurationConnectorProvider,
      ProviderSource appPreferencesProvider,
      ProviderSource setFeatureFlagsProvider,
      ProviderSource clearCountrySpecificDataProvider,
      ProviderSource clearLanguageSpecificDataProvider,
      ProviderSource appStartReInitProvider
   ) {
      // The wrapping keeps the same parameter order as the constructor; swapping two sources of
      // the same erased type would compile but hand the wrong dependency to ConfigureShop.
      return new ConfigureShop_Factory(
         DelegatingProvider.of(applicationCoroutineScopeProvider),
         DelegatingProvider.of(appStartGalvelixSDKConfiguratorProvider),
         DelegatingProvider.of(configurationConnectorProvider),
         DelegatingProvider.of(appPreferencesProvider),
         DelegatingProvider.of(setFeatureFlagsProvider),
         DelegatingProvider.of(clearCountrySpecificDataProvider),
         DelegatingProvider.of(clearLanguageSpecificDataProvider),
         DelegatingProvider.of(appStartReInitProvider));
   }

   /**
    * Overload for callers that already hold Provider2 values; they are stored as given, with no
    * wrapping.
    */
   public static ConfigureShop_Factory create(
      Provider2 applicationCoroutineScopeProvider,
      Provider2 appStartGalvelixSDKConfiguratorProvider,
      Provider2 configurationConnectorProvider,
      Provider2 appPreferencesProvider,
      Provider2 setFeatureFlagsProvider,
      Provider2 clearCountrySpecificDataProvider,
      Provider2 clearLanguageSpecificDataProvider,
      Provider2 appStartReInitProvider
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
    * Static entry point that skips the providers, so callers can build a ConfigureShop from
    * ready-made dependencies in the constructor's parameter order.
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
