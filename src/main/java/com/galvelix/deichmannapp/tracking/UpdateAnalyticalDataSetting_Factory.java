/*
 * Builds UpdateAnalyticalDataSetting from app preferences, performance tracking and general
 * tracking, all fetched from three providers each time an instance is requested. The create
 * overloads accept either javax.inject or dagger providers. newInstance is the single point where
 * the constructor is called, so a change to its parameters only needs to be made there and in get.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class UpdateAnalyticalDataSetting_Factory implements Factory<UpdateAnalyticalDataSetting> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PerformanceTracking> performanceTrackingProvider;

  private final Provider<Tracking> trackingProvider;

  public UpdateAnalyticalDataSetting_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<PerformanceTracking> performanceTrackingProvider,
      Provider<Tracking> trackingProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.performanceTrackingProvider = performanceTrackingProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public UpdateAnalyticalDataSetting get() {
    // Dependencies are fetched in constructor order: preferences, then performance tracking, then
    // tracking. A fresh instance is returned on every call.
    return newInstance(appPreferencesProvider.get(), performanceTrackingProvider.get(), trackingProvider.get());
  }

  public static UpdateAnalyticalDataSetting_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<PerformanceTracking> performanceTrackingProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Each javax provider is wrapped as a dagger provider, keeping the same order, so this
    // overload ends in the same constructor as the one below.
    return new UpdateAnalyticalDataSetting_Factory(Providers.asDaggerProvider(appPreferencesProvider),
        Providers.asDaggerProvider(performanceTrackingProvider),
        Providers.asDaggerProvider(trackingProvider));
  }

  public static UpdateAnalyticalDataSetting_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PerformanceTracking> performanceTrackingProvider,
      Provider<Tracking> trackingProvider) {
    return new UpdateAnalyticalDataSetting_Factory(appPreferencesProvider, performanceTrackingProvider, trackingProvider);
  }

  /**
   * Constructs the setting directly from ready values. The three arguments must follow the order
   * preferences, performance tracking, tracking.
   */
  public static UpdateAnalyticalDataSetting newInstance(AppPreferences appPreferences,
      PerformanceTracking performanceTracking, Tracking tracking) {
    return new UpdateAnalyticalDataSetting(appPreferences, performanceTracking, tracking);
  }
}
