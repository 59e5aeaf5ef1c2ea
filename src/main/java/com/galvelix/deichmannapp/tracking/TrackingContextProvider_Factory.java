/*
 * Provides TrackingContextProvider, whose only dependency is a CrashTracking instance fetched from
 * a provider on each request.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackingContextProvider_Factory implements Factory<TrackingContextProvider> {
  private final Provider<CrashTracking> crashTrackingProvider;

  public TrackingContextProvider_Factory(Provider<CrashTracking> crashTrackingProvider) {
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public TrackingContextProvider get() {
    // Each get builds a new TrackingContextProvider around whatever CrashTracking the provider
    // returns at that moment.
    return newInstance(crashTrackingProvider.get());
  }

  public static TrackingContextProvider_Factory create(
      javax.inject.Provider<CrashTracking> crashTrackingProvider) {
    // The javax provider is adapted so both create overloads use one constructor.
    return new TrackingContextProvider_Factory(Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static TrackingContextProvider_Factory create(
      Provider<CrashTracking> crashTrackingProvider) {
    return new TrackingContextProvider_Factory(crashTrackingProvider);
  }

  /**
   * Builds the instance from a CrashTracking already in hand, with no provider involved.
   */
  public static TrackingContextProvider newInstance(CrashTracking crashTracking) {
    return new TrackingContextProvider(crashTracking);
  }
}
