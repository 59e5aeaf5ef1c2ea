/*
 * Holds one Provider per field and, in injectMembers, fetches an instance from each and assigns it
 * directly to DashboardFragment's crashTracking, tracking and trackingContextProvider fields. The
 * static inject methods set one field each and are what injectMembers calls. Direct assignment
 * means those fields cannot be private.
 */
package com.galvelix.deichmannapp.dashboard.presentation;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the tracking, crash tracking and tracking context fields on a DashboardFragment.
 */
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<CrashTracking> crashTrackingProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TrackingContextProvider> trackingContextProvider;

  /**
   * The providers are only stored here; no instance is created until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(Provider<CrashTracking> crashTrackingProvider,
      Provider<Tracking> trackingProvider, Provider<TrackingContextProvider> trackingContextProvider) {
    this.crashTrackingProvider = crashTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MembersInjector<DashboardFragment> create(Provider<CrashTracking> crashTrackingProvider,
      Provider<Tracking> trackingProvider, Provider<TrackingContextProvider> trackingContextProvider) {
    return new DashboardFragment_MembersInjector(crashTrackingProvider, trackingProvider, trackingContextProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // get runs on every injection, so whether fragments share one instance depends on how each
    // provider is scoped.
    injectCrashTracking(instance, crashTrackingProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTrackingContextProvider(instance, trackingContextProvider.get());
  }

  /**
   * Writes the value as given, with no null check.
   */
  public static void injectCrashTracking(DashboardFragment instance, CrashTracking crashTracking) {
    instance.crashTracking = crashTracking;
  }

  public static void injectTracking(DashboardFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectTrackingContextProvider(DashboardFragment instance,
      TrackingContextProvider trackingContextProvider) {
    instance.trackingContextProvider = trackingContextProvider;
  }
}
