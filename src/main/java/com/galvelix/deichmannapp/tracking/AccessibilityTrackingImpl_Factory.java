/*
 * Creates AccessibilityTrackingImpl from a Context and a Tracking instance, both obtained from
 * providers each time one is requested.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class AccessibilityTrackingImpl_Factory implements Factory<AccessibilityTrackingImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  public AccessibilityTrackingImpl_Factory(Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AccessibilityTrackingImpl get() {
    // Both dependencies are fetched in argument order, context first, on every call, and a fresh
    // instance is returned each time.
    return newInstance(contextProvider.get(), trackingProvider.get());
  }

  public static AccessibilityTrackingImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Adapting the javax providers lets callers that use that interface share the single
    // constructor.
    return new AccessibilityTrackingImpl_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(trackingProvider));
  }

  public static AccessibilityTrackingImpl_Factory create(Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    return new AccessibilityTrackingImpl_Factory(contextProvider, trackingProvider);
  }

  /**
   * Builds the instance from values already in hand, with no provider lookup.
   */
  public static AccessibilityTrackingImpl newInstance(Context context, Tracking tracking) {
    return new AccessibilityTrackingImpl(context, tracking);
  }
}
