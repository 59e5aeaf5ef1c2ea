/*
 * Builds TransitionSplashViewModel instances: four providers are stored at construction, and every
 * get() takes one value from each, casts it and calls newInstance, which passes them to the view
 * model constructor in the same order. create wires the factory from providers, while newInstance
 * lets callers with ready dependencies build the view model directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;

import javax.inject.Provider;

public final class TransitionSplashViewModel_Factory implements Provider {
   /**
    * Raw Provider fields: a provider bound to the wrong type only fails at the cast in get(), with
    * ClassCastException.
    */
   private final Provider configureShopProvider;
   private final Provider appPreferencesProvider;
   private final Provider crashTrackingProvider;
   private final Provider routerProvider;

   public TransitionSplashViewModel_Factory(
         Provider configureShopProvider,
         Provider appPreferencesProvider,
         Provider crashTrackingProvider,
         Provider routerProvider) {
      this.configureShopProvider = configureShopProvider;
      this.appPreferencesProvider = appPreferencesProvider;
      this.crashTrackingProvider = crashTrackingProvider;
      this.routerProvider = routerProvider;
   }

   @Override
   public TransitionSplashViewModel get() {
      // Arguments are evaluated left to right, so configureShopProvider is asked first and
      // routerProvider last on each call; nothing is cached between calls.
      return newInstance((ConfigureShop) this.configureShopProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (CrashTracking) this.crashTrackingProvider.get(), (Router) this.routerProvider.get());
   }

   public static TransitionSplashViewModel_Factory create(Provider configureShopProvider, Provider appPreferencesProvider, Provider crashTrackingProvider, Provider routerProvider) {
      return new TransitionSplashViewModel_Factory(configureShopProvider, appPreferencesProvider, crashTrackingProvider, routerProvider);
   }

   public static TransitionSplashViewModel newInstance(ConfigureShop configureShop, AppPreferences appPreferences, CrashTracking crashTracking, Router router) {
      return new TransitionSplashViewModel(configureShop, appPreferences, crashTracking, router);
   }
}
