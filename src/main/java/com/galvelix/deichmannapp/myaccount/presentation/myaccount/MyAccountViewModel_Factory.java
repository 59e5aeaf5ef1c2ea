/*
 * Builds MyAccountViewModel from seven providers covering configuration, login status, logout,
 * navigation, tracking, preferences and feature flags. create only stores the providers. Each get
 * call asks every provider for a value and hands them to newInstance, which calls the constructor,
 * so every get yields a new view model. Whether the dependencies themselves are shared depends on
 * each provider's own scope.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.user.domain.LogoutUser;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

import dagger.internal.Provider;

public final class MyAccountViewModel_Factory implements Provider<MyAccountViewModel> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<LoginStatusHolder> loginStatusHolderProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public MyAccountViewModel_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Router> routerProvider,
      Provider<Tracking> trackingProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.loginStatusHolderProvider = loginStatusHolderProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.routerProvider = routerProvider;
    this.trackingProvider = trackingProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Values are fetched in constructor parameter order, one call per provider per get; if any
    // provider throws, the view model is not built.
    return newInstance(appConfigurationProvider.get(), loginStatusHolderProvider.get(), logoutUserProvider.get(), routerProvider.get(), trackingProvider.get(), appPreferencesProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached, unlike the key provider factories.
   */
  public static MyAccountViewModel_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<LoginStatusHolder> loginStatusHolderProvider,
      Provider<LogoutUser> logoutUserProvider, Provider<Router> routerProvider,
      Provider<Tracking> trackingProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new MyAccountViewModel_Factory(appConfigurationProvider, loginStatusHolderProvider, logoutUserProvider, routerProvider, trackingProvider, appPreferencesProvider, featureFlagsProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already available,
   * bypassing the providers entirely.
   */
  public static MyAccountViewModel newInstance(AppConfiguration appConfiguration,
      LoginStatusHolder loginStatusHolder, LogoutUser logoutUser, Router router,
      Tracking tracking, AppPreferences appPreferences, FeatureFlags featureFlags) {
    return new MyAccountViewModel(appConfiguration, loginStatusHolder, logoutUser, router, tracking, appPreferences, featureFlags);
  }
}
