/*
 * Fills the androidSystemInfo field of an OnboardingNotificationPermissionFragment from a stored
 * provider. Both create overloads feed the same constructor. injectMembers resolves the provider
 * at call time, and the static setter performs the actual field write.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

public final class OnboardingNotificationPermissionFragment_MembersInjector implements MembersInjector<OnboardingNotificationPermissionFragment> {
  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  public OnboardingNotificationPermissionFragment_MembersInjector(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    this.androidSystemInfoProvider = androidSystemInfoProvider;
  }

  public static MembersInjector<OnboardingNotificationPermissionFragment> create(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new OnboardingNotificationPermissionFragment_MembersInjector(androidSystemInfoProvider);
  }

  /**
   * Overload for javax.inject.Provider; wraps it so that injection goes through one Provider type.
   */
  public static MembersInjector<OnboardingNotificationPermissionFragment> create(
      javax.inject.Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new OnboardingNotificationPermissionFragment_MembersInjector(Providers.asDaggerProvider(androidSystemInfoProvider));
  }

  @Override
  public void injectMembers(OnboardingNotificationPermissionFragment instance) {
    // The provider is queried on each call, not at construction, so injecting two fragments asks
    // it twice.
    injectAndroidSystemInfo(instance, androidSystemInfoProvider.get());
  }

  public static void injectAndroidSystemInfo(
      OnboardingNotificationPermissionFragment instance, AndroidSystemInfo androidSystemInfo) {
    // Writes the field directly, so the field must stay visible to this package; a null instance
    // throws NullPointerException here.
    instance.androidSystemInfo = androidSystemInfo;
  }
}
