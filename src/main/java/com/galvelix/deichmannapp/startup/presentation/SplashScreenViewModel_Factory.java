package com.galvelix.deichmannapp.startup.presentation;

import provider.ProviderSource;

import coroutines.CoroutineScope;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.FeedPageContentUpdates;
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetContentPageIdForBaseStore;
import com.galvelix.deichmannapp.onboarding.domain.PreselectShop;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

import providers.DelegatingProvider;

/**
 * Builds a new SplashScreenViewModel on every get() call from twelve providers.
 */
public final class SplashScreenViewModel_Factory implements Factory {
   private final Provider2 configureShopProvider;

   private final Provider2 appConfigurationProvider;

   private final Provider2 appPreferencesProvider;

   private final Provider2 getContentPageIdForBaseStoreProvider;

   private final Provider2 feedPageContentUpdatesProvider;

   private final Provider2 appStartGalvelixSDKConfiguratorProvider;

   /**
    * A second AppPreferences provider, kept apart from appPreferencesProvider; both are passed on
    * in separate constructor slots.
    */
   private final Provider2 preferencesProvider;

   private final Provider2 trackingProvider;

   private final Provider2 crashTrackingProvider;

   private final Provider2 applicationCoroutineScopeProvider;

   private final Provider2 preselectShopProvider;

   private final Provider2 routerProvider;

   public SplashScreenViewModel_Factory(
      Provider2 configureShopProvider,
      Provider2 appConfigurationProvider,
      Provider2 appPreferencesProvider,
      Provider2 getContentPageIdForBaseStoreProvider,
      Provider2 feedPageContentUpdatesProvider,
      Provider2 appStartGalvelixSDKConfiguratorProvider,
      Provider2 preferencesProvider,
      Provider2 trackingProvider,
      Provider2 crashTrackingProvider,
      Provider2 applicationCoroutineScopeProvider,
      Provider2 preselectShopProvider,
      Provider2 routerProvider
   ) {
      this.configureShopProvider = configureShopProvider;
      this.appConfigurationProvider = appConfigurationProvider;
      this.appPreferencesProvider = appPreferencesProvider;
      this.getContentPageIdForBaseStoreProvider = getContentPageIdForBaseStoreProvider;
      this.feedPageContentUpdatesProvider = feedPageContentUpdatesProvider;
      this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
      this.preferencesProvider = preferencesProvider;
      this.trackingProvider = trackingProvider;
      this.crashTrackingProvider = crashTrackingProvider;
      this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
      this.preselectShopProvider = preselectShopProvider;
      this.routerProvider = routerProvider;
   }

   @Override
   public SplashScreenViewModel get() {
      // The order must match newInstance; appPreferences and preferences have the same type, so
      // swapping them compiles without error.
      return newInstance((ConfigureShop) configureShopProvider.get(),
                         (AppConfiguration) appConfigurationProvider.get(),
                         (AppPreferences) appPreferencesProvider.get(),
                         (GetContentPageIdForBaseStore) getContentPageIdForBaseStoreProvider.get(),
                         (FeedPageContentUpdates) feedPageContentUpdatesProvider.get(),
                         (AppStartGalvelixSDKConfigurator) appStartGalvelixSDKConfiguratorProvider.get(),
                         (AppPreferences) preferencesProvider.get(),
                         (Tracking) trackingProvider.get(),
                         (CrashTracking) crashTrackingProvider.get(),
                         (CoroutineScope) applicationCoroutineScopeProvider.get(),
                         (PreselectShop) preselectShopProvider.get(),
                         (Router) routerProvider.get());
   }

   /**
    * Each ProviderSource is wrapped into a Provider2 in the same order as the constructor
    * parameters.
    */
   public static SplashScreenViewModel_Factory create(ProviderSource configureShopProvider,
         ProviderSource appConfigurationProvider, ProviderSource appPreferencesProvider,
         ProviderSource getContentPageIdForBaseStoreProvider,
         ProviderSource feedPageContentUpdatesProvider,
         ProviderSource appStartGalvelixSDKConfiguratorProvider,
         ProviderSource preferencesProvider, ProviderSource trackingProvider,
         ProviderSource crashTrackingProvider,
         ProviderSource applicationCoroutineScopeProvider,
         ProviderSource preselectShopProvider, ProviderSource routerProvider) {
      return new SplashScreenViewModel_Factory(DelegatingProvider.of(configureShopProvider),
                                               DelegatingProvider.of(appConfigurationProvider),
                                               DelegatingProvider.of(appPreferencesProvider),
                                               DelegatingProvider.of(getContentPageIdForBaseStoreProvider),
                                               DelegatingProvider.of(feedPageContentUpdatesProvider),
                                               DelegatingProvider.of(appStartGalvelixSDKConfiguratorProvider),
                                               DelegatingProvider.of(preferencesProvider),
                                               DelegatingProvider.of(trackingProvider),
                                               DelegatingProvider.of(crashTrackingProvider),
                                               DelegatingProvider.of(applicationCoroutineScopeProvider),
                                               DelegatingProvider.of(preselectShopProvider),
                                               DelegatingProvider.of(routerProvider));
   }

   /**
    * Overload that stores the given Provider2 values as they are.
    */
   public static SplashScreenViewModel_Factory create(Provider2 configureShopProvider,
         Provider2 appConfigurationProvider, Provider2 appPreferencesProvider,
         Provider2 getContentPageIdForBaseStoreProvider,
         Provider2 feedPageContentUpdatesProvider,
         Provider2 appStartGalvelixSDKConfiguratorProvider,
         Provider2 preferencesProvider, Provider2 trackingProvider,
         Provider2 crashTrackingProvider,
         Provider2 applicationCoroutineScopeProvider,
         Provider2 preselectShopProvider, Provider2 routerProvider) {
      return new SplashScreenViewModel_Factory(configureShopProvider,
                                               appConfigurationProvider,
                                               appPreferencesProvider,
                                               getContentPageIdForBaseStoreProvider,
                                               feedPageContentUpdatesProvider,
                                               appStartGalvelixSDKConfiguratorProvider,
                                               preferencesProvider,
                                               trackingProvider,
                                               crashTrackingProvider,
                                               applicationCoroutineScopeProvider,
                                               preselectShopProvider,
                                               routerProvider);
   }

   /**
    * Builds the view model directly from resolved dependencies; the ten-argument position order
    * must follow the SplashScreenViewModel constructor.
    */
   public static SplashScreenViewModel newInstance(ConfigureShop configureShop,
         AppConfiguration appConfiguration, AppPreferences appPreferences,
         GetContentPageIdForBaseStore getContentPageIdForBaseStore,
         FeedPageContentUpdates feedPageContentUpdates,
         AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
         AppPreferences preferences, Tracking tracking, CrashTracking crashTracking,
         CoroutineScope applicationCoroutineScope, PreselectShop preselectShop, Router router) {
      return new SplashScreenViewModel(configureShop,
                                       appConfiguration,
                                       appPreferences,
                                       getContentPageIdForBaseStore,
                                       feedPageContentUpdates,
                                       appStartGalvelixSDKConfigurator,
                                       preferences,
                                       tracking,
                                       crashTracking,
                                       applicationCoroutineScope,
                                       preselectShop,
                                       router);
   }
}
