/*
 * Sets the localeProvider field of an OnboardingRegistrationFragment from a stored Provider of
 * LocaleProvider. Both create overloads feed the same constructor. injectMembers resolves the
 * provider on each call, and the static injectLocaleProvider does the field assignment.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

public final class OnboardingRegistrationFragment_MembersInjector implements MembersInjector<OnboardingRegistrationFragment> {
  /**
   * The field and the value it yields share a name: this field is the provider, while the
   * fragment's field receives the resolved LocaleProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  public OnboardingRegistrationFragment_MembersInjector(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<OnboardingRegistrationFragment> create(
      Provider<LocaleProvider> localeProvider) {
    return new OnboardingRegistrationFragment_MembersInjector(localeProvider);
  }

  /**
   * javax.inject.Provider overload; wraps the argument so that a single Provider field serves both
   * overloads.
   */
  public static MembersInjector<OnboardingRegistrationFragment> create(
      javax.inject.Provider<LocaleProvider> localeProvider) {
    return new OnboardingRegistrationFragment_MembersInjector(Providers.asDaggerProvider(localeProvider));
  }

  @Override
  public void injectMembers(OnboardingRegistrationFragment instance) {
    injectLocaleProvider(instance, localeProvider.get());
  }

  public static void injectLocaleProvider(OnboardingRegistrationFragment instance,
      LocaleProvider localeProvider) {
    // A null instance throws NullPointerException here; the value itself is not checked for null.
    instance.localeProvider = localeProvider;
  }
}
