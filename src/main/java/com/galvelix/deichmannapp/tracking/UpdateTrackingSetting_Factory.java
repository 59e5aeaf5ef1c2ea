/*
 * Builds UpdateTrackingSetting from app preferences, general tracking and crash tracking, resolved
 * from their providers whenever an instance is requested. The create overloads differ only in
 * whether javax.inject providers are adapted first. newInstance holds the one constructor call.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class UpdateTrackingSetting_Factory implements Factory<UpdateTrackingSetting> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  public UpdateTrackingSetting_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public UpdateTrackingSetting get() {
    // The dependencies are fetched in constructor order, preferences, tracking, then crash
    // tracking, and a new instance is built on every call.
    return newInstance(appPreferencesProvider.get(), trackingProvider.get(), crashTrackingProvider.get());
  }

  public static UpdateTrackingSetting_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider) {
    // The three javax providers are adapted one by one, in parameter order, before reaching the
    // shared constructor.
    return new UpdateTrackingSetting_Factory(Providers.asDaggerProvider(appPreferencesProvider),
        Providers.asDaggerProvider(trackingProvider),
        Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static UpdateTrackingSetting_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Tracking> trackingProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    return new UpdateTrackingSetting_Factory(appPreferencesProvider, trackingProvider, crashTrackingProvider);
  }

  /**
   * Creates the setting from values already in hand. The argument order must match the
   * constructor: preferences, tracking, crash tracking.
   */
  public static UpdateTrackingSetting newInstance(AppPreferences appPreferences, Tracking tracking,
      CrashTracking crashTracking) {
    return new UpdateTrackingSetting(appPreferences, tracking, crashTracking);
  }
}
