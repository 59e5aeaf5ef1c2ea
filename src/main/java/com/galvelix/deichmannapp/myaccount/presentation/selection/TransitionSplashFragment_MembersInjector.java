/*
 * Sets the Tracking dependency on a TransitionSplashFragment, taking the value from a provider on
 * each injectMembers call. The static injectTracking does only the assignment, so it can also be
 * called with a Tracking that was already obtained.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.tracking.Tracking;

import dagger.internal.Providers;

public final class TransitionSplashFragment_MembersInjector implements MembersInjector<TransitionSplashFragment> {
  private final Provider<Tracking> trackingProvider;

  public TransitionSplashFragment_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<TransitionSplashFragment> create(
      Provider<Tracking> trackingProvider) {
    return new TransitionSplashFragment_MembersInjector(trackingProvider);
  }

  public static MembersInjector<TransitionSplashFragment> create(
      javax.inject.Provider<Tracking> trackingProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // reach the same constructor.
    return new TransitionSplashFragment_MembersInjector(Providers.asDaggerProvider(trackingProvider));
  }

  @Override
  public void injectMembers(TransitionSplashFragment instance) {
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(TransitionSplashFragment instance, Tracking tracking) {
    // Writes the field directly, so tracking must stay visible to this package.
    instance.tracking = tracking;
  }
}
