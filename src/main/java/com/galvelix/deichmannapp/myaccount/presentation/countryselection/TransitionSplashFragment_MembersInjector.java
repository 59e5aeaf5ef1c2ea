/*
 * Fills the tracking field of a TransitionSplashFragment from a stored provider.
 * injectMembers(Object) casts and forwards to the typed overload, which fetches Tracking on every
 * call; a non-TransitionSplashFragment argument throws ClassCastException.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import com.galvelix.deichmannapp.tracking.Tracking;

public final class TransitionSplashFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider trackingProvider;

  public TransitionSplashFragment_MembersInjector(javax.inject.Provider trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider trackingProvider) {
    return new TransitionSplashFragment_MembersInjector(trackingProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((TransitionSplashFragment) instance);
  }

  public void injectMembers(TransitionSplashFragment instance) {
    injectTracking(instance, (Tracking) trackingProvider.get());
  }

  /**
   * Static so a component can set the field directly; the value is written as given, without a
   * null check.
   */
  public static void injectTracking(TransitionSplashFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
