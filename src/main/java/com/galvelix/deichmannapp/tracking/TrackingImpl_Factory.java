/*
 * Assembles TrackingImpl from a TrackingContextProvider and two separate sets of tracking
 * providers, one for analytical data and one for personal data. get resolves all three from their
 * providers and passes them to newInstance, which calls the constructor in the same order. The two
 * create overloads differ only in whether the providers must first be adapted from javax.inject.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class TrackingImpl_Factory implements Factory<TrackingImpl> {
  private final Provider<TrackingContextProvider> trackingContextProvider;

  private final Provider<Set<AnalyticalDataTrackingProvider>> analyticalDataTrackingProvider;

  private final Provider<Set<PersonalDataTrackingProvider>> personalDataTrackingProvider;

  public TrackingImpl_Factory(Provider<TrackingContextProvider> trackingContextProvider,
      Provider<Set<AnalyticalDataTrackingProvider>> analyticalDataTrackingProvider,
      Provider<Set<PersonalDataTrackingProvider>> personalDataTrackingProvider) {
    this.trackingContextProvider = trackingContextProvider;
    this.analyticalDataTrackingProvider = analyticalDataTrackingProvider;
    this.personalDataTrackingProvider = personalDataTrackingProvider;
  }

  @Override
  public TrackingImpl get() {
    // The providers are read in constructor order: context, then the analytical set, then the
    // personal set. Each call builds a new TrackingImpl.
    return newInstance(trackingContextProvider.get(), analyticalDataTrackingProvider.get(), personalDataTrackingProvider.get());
  }

  public static TrackingImpl_Factory create(
      javax.inject.Provider<TrackingContextProvider> trackingContextProvider,
      javax.inject.Provider<Set<AnalyticalDataTrackingProvider>> analyticalDataTrackingProvider,
      javax.inject.Provider<Set<PersonalDataTrackingProvider>> personalDataTrackingProvider) {
    // Each of the three javax providers is adapted separately, in the same order as the
    // constructor parameters.
    return new TrackingImpl_Factory(Providers.asDaggerProvider(trackingContextProvider),
        Providers.asDaggerProvider(analyticalDataTrackingProvider),
        Providers.asDaggerProvider(personalDataTrackingProvider));
  }

  public static TrackingImpl_Factory create(
      Provider<TrackingContextProvider> trackingContextProvider,
      Provider<Set<AnalyticalDataTrackingProvider>> analyticalDataTrackingProvider,
      Provider<Set<PersonalDataTrackingProvider>> personalDataTrackingProvider) {
    return new TrackingImpl_Factory(trackingContextProvider, analyticalDataTrackingProvider, personalDataTrackingProvider);
  }

  /**
   * Keeping the analytical and personal sets as separate parameters lets TrackingImpl handle the
   * two kinds of data apart. Their distinct generic types stop the two sets from being swapped at
   * compile time.
   */
  public static TrackingImpl newInstance(TrackingContextProvider trackingContextProvider,
      Set<AnalyticalDataTrackingProvider> analyticalDataTrackingProviders,
      Set<PersonalDataTrackingProvider> personalDataTrackingProviders) {
    return new TrackingImpl(trackingContextProvider, analyticalDataTrackingProviders, personalDataTrackingProviders);
  }
}
