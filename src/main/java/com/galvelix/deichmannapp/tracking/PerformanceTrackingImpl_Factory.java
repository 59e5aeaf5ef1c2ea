/*
 * Creates PerformanceTrackingImpl from a set of PerformanceTrackingProvider instances, fetched as
 * one set on each request and passed whole to the constructor.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class PerformanceTrackingImpl_Factory implements Factory<PerformanceTrackingImpl> {
  private final Provider<Set<PerformanceTrackingProvider>> trackingProvidersProvider;

  public PerformanceTrackingImpl_Factory(
      Provider<Set<PerformanceTrackingProvider>> trackingProvidersProvider) {
    this.trackingProvidersProvider = trackingProvidersProvider;
  }

  @Override
  public PerformanceTrackingImpl get() {
    // A new PerformanceTrackingImpl is built on every call, and the set provider is queried each
    // time.
    return newInstance(trackingProvidersProvider.get());
  }

  public static PerformanceTrackingImpl_Factory create(
      javax.inject.Provider<Set<PerformanceTrackingProvider>> trackingProvidersProvider) {
    // Converts the javax provider to the dagger type so both create overloads share one
    // constructor.
    return new PerformanceTrackingImpl_Factory(Providers.asDaggerProvider(trackingProvidersProvider));
  }

  public static PerformanceTrackingImpl_Factory create(
      Provider<Set<PerformanceTrackingProvider>> trackingProvidersProvider) {
    return new PerformanceTrackingImpl_Factory(trackingProvidersProvider);
  }

  /**
   * Takes an already resolved set and hands it on without copying or filtering it here.
   */
  public static PerformanceTrackingImpl newInstance(
      Set<PerformanceTrackingProvider> trackingProviders) {
    return new PerformanceTrackingImpl(trackingProviders);
  }
}
