/*
 * Supplies an AccessibilityTracking to the Dagger graph by fetching a Context and a Tracking from
 * their providers and handing both to AccessibilityTrackingModule's shared INSTANCE. Callers build
 * the factory through either create overload, then call get(), which resolves both dependencies at
 * that moment, context first and then tracking, and passes them to the static
 * provideAccessibilityTracking. That static method can also be called directly when the caller
 * already holds the two objects.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.Tracking;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory implements Factory<AccessibilityTracking> {
  // Consulted on every get(); the factory itself keeps no reference to any Context it receives.
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<Tracking> trackingProvider;

  public AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory(
      dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AccessibilityTracking get() {
    return provideAccessibilityTracking(contextProvider.get(), trackingProvider.get());
  }

  public static AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory create(
      dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Tracking> trackingProvider) {
    return new AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory(contextProvider, trackingProvider);
  }

  public static AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory create(
      Provider<Context> contextProvider, Provider<Tracking> trackingProvider) {
    // Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
    // single constructor only ever sees Dagger's Provider type.
    return new AccessibilityTrackingModule_ProvideAccessibilityTrackingFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static AccessibilityTracking provideAccessibilityTracking(Context context,
      Tracking tracking) {
    AccessibilityTracking accessibilityTracking = AccessibilityTrackingModule.INSTANCE.provideAccessibilityTracking(context, tracking);
    // Throws NullPointerException if the module returned null, so a null never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(accessibilityTracking);
    return accessibilityTracking;
  }
}
