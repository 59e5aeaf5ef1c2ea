/*
 * Builds SearchPlaceActivityResultContract objects for dependency injection by resolving an
 * AppPreferences and a CrashTracking from two providers and passing them to the constructor. Each
 * get() asks both providers again and returns a new contract. Whether the dependencies are shared
 * between contracts therefore depends only on how those providers are scoped.
 */
package com.galvelix.deichmannapp.core.presentation.activity;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.CrashTracking;

import javax.inject.Provider;

public final class SearchPlaceActivityResultContract_Factory implements Provider<SearchPlaceActivityResultContract> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  public SearchPlaceActivityResultContract_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public SearchPlaceActivityResultContract get() {
    // Arguments are resolved in constructor order: preferences first, then crash tracking.
    return newInstance(appPreferencesProvider.get(), crashTrackingProvider.get());
  }

  public static SearchPlaceActivityResultContract_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<CrashTracking> crashTrackingProvider) {
    return new SearchPlaceActivityResultContract_Factory(appPreferencesProvider, crashTrackingProvider);
  }

  public static SearchPlaceActivityResultContract newInstance(AppPreferences appPreferences,
      CrashTracking crashTracking) {
    return new SearchPlaceActivityResultContract(appPreferences, crashTracking);
  }
}
