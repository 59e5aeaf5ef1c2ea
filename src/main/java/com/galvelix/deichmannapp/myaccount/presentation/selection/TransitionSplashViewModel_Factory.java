/*
 * Builds TransitionSplashViewModel instances from four providers: ConfigureShop, AppPreferences,
 * CrashTracking and Router. Each get() asks every provider for a value and passes the values, in
 * that order, to newInstance, which calls the view model's constructor. The javax.inject overload
 * of create first adapts each provider, so both overloads build the same kind of factory.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;

import dagger.internal.Providers;

public final class TransitionSplashViewModel_Factory implements Factory<TransitionSplashViewModel> {
  /**
   * Providers are kept rather than their values, so each get() may receive a fresh or a shared
   * dependency, depending on the provider.
   */
  private final Provider<ConfigureShop> configureShopProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<Router> routerProvider;

  public TransitionSplashViewModel_Factory(Provider<ConfigureShop> configureShopProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashTracking> crashTrackingProvider, Provider<Router> routerProvider) {
    this.configureShopProvider = configureShopProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TransitionSplashViewModel get() {
    // The argument order must match the parameters of newInstance; the four provider calls run
    // left to right, once per get().
    return newInstance(configureShopProvider.get(), appPreferencesProvider.get(), crashTrackingProvider.get(), routerProvider.get());
  }

  public static TransitionSplashViewModel_Factory create(
      javax.inject.Provider<ConfigureShop> configureShopProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<Router> routerProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider; none of
    // them is called here, so no dependency is created until get().
    return new TransitionSplashViewModel_Factory(Providers.asDaggerProvider(configureShopProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static TransitionSplashViewModel_Factory create(
      Provider<ConfigureShop> configureShopProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashTracking> crashTrackingProvider, Provider<Router> routerProvider) {
    return new TransitionSplashViewModel_Factory(configureShopProvider, appPreferencesProvider, crashTrackingProvider, routerProvider);
  }

  public static TransitionSplashViewModel newInstance(ConfigureShop configureShop,
      AppPreferences appPreferences, CrashTracking crashTracking, Router router) {
    // Static, so the view model can be built directly from given dependencies without going
    // through the providers.
    return new TransitionSplashViewModel(configureShop, appPreferences, crashTracking, router);
  }
}
