/*
 * Creates OnboardingNotificationPermissionViewModel from two providers: a push-state updater and a
 * CoroutineScope. Providers are stored at construction and queried only inside get(), which
 * forwards both values to newInstance, the sole caller of the view model constructor. The
 * javax.inject create overload converts its arguments with Providers.asDaggerProvider, so both
 * overloads reach the same constructor.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange;

public final class OnboardingNotificationPermissionViewModel_Factory implements Factory<OnboardingNotificationPermissionViewModel> {
  private final Provider<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider;

  /**
   * Queried once per get(); whether every view model shares one scope depends on how this provider
   * is bound.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public OnboardingNotificationPermissionViewModel_Factory(
      Provider<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.updatePushStateProvider = updatePushStateProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public OnboardingNotificationPermissionViewModel get() {
    // The updater provider is asked first, then the scope provider; an exception from the first
    // stops the second call.
    return newInstance(updatePushStateProvider.get(), applicationCoroutineScopeProvider.get());
  }

  /**
   * Wraps javax.inject.Provider values in Providers so they match the constructor.
   */
  public static OnboardingNotificationPermissionViewModel_Factory create(
      javax.inject.Provider<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider,
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new OnboardingNotificationPermissionViewModel_Factory(Providers.asDaggerProvider(updatePushStateProvider), Providers.asDaggerProvider(applicationCoroutineScopeProvider));
  }

  public static OnboardingNotificationPermissionViewModel_Factory create(
      Provider<UpdatePushStateOnNotificationPermissionChange> updatePushStateProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new OnboardingNotificationPermissionViewModel_Factory(updatePushStateProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Takes resolved values, so callers holding both dependencies can bypass the providers.
   */
  public static OnboardingNotificationPermissionViewModel newInstance(
      UpdatePushStateOnNotificationPermissionChange updatePushState,
      CoroutineScope applicationCoroutineScope) {
    return new OnboardingNotificationPermissionViewModel(updatePushState, applicationCoroutineScope);
  }
}
