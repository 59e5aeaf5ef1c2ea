/*
 * Builds SplashScreenViewModel objects for Dagger from twelve dependency providers. A create
 * overload stores the providers, wrapping javax.inject ones with Providers.asDaggerProvider. get()
 * then fetches one value from each provider, casts it and passes all twelve to newInstance, which
 * calls the SplashScreenViewModel constructor. The ConfigureShop dependency arrives through
 * configureShopProvider like any other value, so any provider of that type can feed it,
 * ConfigureShop_Factory included. Two separate providers both supply AppPreferences and reach
 * different constructor positions, so their order must be kept.
 */
package com.galvelix.deichmannapp.startup.presentation;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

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

import dagger.internal.Providers;

/**
 * Raw Factory implementation whose get() narrows the return type to SplashScreenViewModel; callers
 * typed only as Factory receive an Object.
 */
public final class SplashScreenViewModel_Factory implements Factory {
   private final dagger.internal.Provider configureShopProvider;

   private final dagger.internal.Provider appConfigurationProvider;

   /**
    * First of two AppPreferences sources; its value becomes the third constructor argument.
    */
   private final dagger.internal.Provider appPreferencesProvider;

   private final dagger.internal.Provider getContentPageIdForBaseStoreProvider;

   private final dagger.internal.Provider feedPageContentUpdatesProvider;

   private final dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider;

   /**
    * Second AppPreferences source, separate from appPreferencesProvider; its value becomes the
    * seventh argument. The two may be bound to the same instance or to different ones, and this
    * factory tells them apart only by position.
    */
   private final dagger.internal.Provider preferencesProvider;

   private final dagger.internal.Provider trackingProvider;

   private final dagger.internal.Provider crashTrackingProvider;

   /**
    * Supplies the CoroutineScope passed as the tenth argument; how long the scope lives is decided
    * by its binding, not here.
    */
   private final dagger.internal.Provider applicationCoroutineScopeProvider;

   private final dagger.internal.Provider preselectShopProvider;

   private final dagger.internal.Provider routerProvider;

   /**
    * Stores the twelve providers unchanged and without null checks; a null provider surfaces only
    * as a NullPointerException on the first get().
    */
   public SplashScreenViewModel_Factory(
      dagger.internal.Provider configureShopProvider,
      dagger.internal.Provider appConfigurationProvider,
      dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider getContentPageIdForBaseStoreProvider,
      dagger.internal.Provider feedPageContentUpdatesProvider,
      dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider,
      dagger.internal.Provider preferencesProvider,
      dagger.internal.Provider trackingProvider,
      dagger.internal.Provider crashTrackingProvider,
      dagger.internal.Provider applicationCoroutineScopeProvider,
      dagger.internal.Provider preselectShopProvider,
      dagger.internal.Provider routerProvider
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
      // Fetches from every provider on each call, in field order, then casts each value. Worked
      // case: with both AppPreferences providers bound to one shared object, that object lands in
      // argument positions three and seven. If preferencesProvider yielded a non-AppPreferences
      // object, the six earlier providers would already have been called, the seventh cast would
      // throw ClassCastException, and no view model would be built.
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
    * Adapts each javax.inject provider to dagger.internal.Provider, keeping argument order, so the
    * instance always holds the Dagger-internal type.
    */
   public static SplashScreenViewModel_Factory create(Provider configureShopProvider,
         Provider appConfigurationProvider, Provider appPreferencesProvider,
         Provider getContentPageIdForBaseStoreProvider,
         Provider feedPageContentUpdatesProvider,
         Provider appStartGalvelixSDKConfiguratorProvider,
         Provider preferencesProvider, Provider trackingProvider,
         Provider crashTrackingProvider,
         Provider applicationCoroutineScopeProvider,
         Provider preselectShopProvider, Provider routerProvider) {
      return new SplashScreenViewModel_Factory(Providers.asDaggerProvider(configureShopProvider),
                                               Providers.asDaggerProvider(appConfigurationProvider),
                                               Providers.asDaggerProvider(appPreferencesProvider),
                                               Providers.asDaggerProvider(getContentPageIdForBaseStoreProvider),
                                               Providers.asDaggerProvider(feedPageContentUpdatesProvider),
                                               Providers.asDaggerProvider(appStartGalvelixSDKConfiguratorProvider),
                                               Providers.asDaggerProvider(preferencesProvider),
                                               Providers.asDaggerProvider(trackingProvider),
                                               Providers.asDaggerProvider(crashTrackingProvider),
                                               Providers.asDaggerProvider(applicationCoroutineScopeProvider),
                                               Providers.asDaggerProvider(preselectShopProvider),
                                               Providers.asDaggerProvider(routerProvider));
   }

   /**
    * Takes providers that are already dagger.internal.Provider and forwards them as they are;
    * overload choice follows the static type of the arguments.
    */
   public static SplashScreenViewModel_Factory create(dagger.internal.Provider configureShopProvider,
         dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider appPreferencesProvider,
         dagger.internal.Provider getContentPageIdForBaseStoreProvider,
         dagger.internal.Provider feedPageContentUpdatesProvider,
         dagger.internal.Provider appStartGalvelixSDKConfiguratorProvider,
         dagger.internal.Provider preferencesProvider, dagger.internal.Provider trackingProvider,
         dagger.internal.Provider crashTrackingProvider,
         dagger.internal.Provider applicationCoroutineScopeProvider,
         dagger.internal.Provider preselectShopProvider, dagger.internal.Provider routerProvider) {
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
    * Direct construction path used by get() and by callers that already hold the values.
    * appPreferences and preferences share the AppPreferences type, so swapping them still compiles
    * and only changes which object the view model receives in positions three and seven.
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
