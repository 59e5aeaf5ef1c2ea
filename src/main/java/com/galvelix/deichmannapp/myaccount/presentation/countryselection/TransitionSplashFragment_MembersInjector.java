package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.tracking.Tracking;

/**
 * Sets the tracking field on an existing TransitionSplashFragment instead of passing it to a
 * constructor.
 */
public final class TransitionSplashFragment_MembersInjector implements gh.a_2 {
  private final ri.a_2 trackingProvider;

  public TransitionSplashFragment_MembersInjector(ri.a_2 trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static gh.a_2 create(
      ri.a_2 trackingProvider) {
    return new TransitionSplashFragment_MembersInjector(trackingProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; anything other than a TransitionSplashFragment fails the cast.
    injectMembers((TransitionSplashFragment) instance);
  }

  public void injectMembers(TransitionSplashFragment instance) {
    // Asks the provider on every call, so each injection may receive a different Tracking.
    injectTracking(instance, (Tracking) trackingProvider.get());
  }

  public static void injectTracking(TransitionSplashFragment instance, Tracking tracking) {
    // Writes the field directly, so it must stay non-private and reachable from this package.
    instance.tracking = tracking;
  }
}
