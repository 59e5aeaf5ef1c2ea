/*
 * Fills in a TransitionSplashFragment's tracking field. injectMembers takes a Tracking from the
 * held provider and hands it to the static injectTracking, which assigns it directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import com.galvelix.deichmannapp.tracking.Tracking;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TransitionSplashFragment_MembersInjector implements MembersInjector<TransitionSplashFragment> {
  private final Provider<Tracking> trackingProvider;

  public TransitionSplashFragment_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<TransitionSplashFragment> create(Provider<Tracking> trackingProvider) {
    return new TransitionSplashFragment_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(TransitionSplashFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one Tracking
    // depends on its scoping.
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly, so tracking cannot be private in TransitionSplashFragment; it has
   * to be accessible from this package.
   */
  public static void injectTracking(TransitionSplashFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
