package com.galvelix.deichmannapp.onboarding.presentation;

import members.MembersInjector;
import di.Provider;
import inject.ProviderSource;
import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

/**
 * Injects localeProvider into OnboardingRegistrationFragment after it is created.
 */
public final class OnboardingRegistrationFragment_MembersInjector implements MembersInjector<OnboardingRegistrationFragment> {
  private final Provider<LocaleProvider> localeProvider;

  public OnboardingRegistrationFragment_MembersInjector(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<OnboardingRegistrationFragment> create(
      Provider<LocaleProvider> localeProvider) {
    return new OnboardingRegistrationFragment_MembersInjector(localeProvider);
  }

  /**
   * ProviderSource overload; wraps the argument so that a single Provider field serves both
   * overloads.
   */
  public static MembersInjector<OnboardingRegistrationFragment> create(
      ProviderSource<LocaleProvider> localeProvider) {
    return new OnboardingRegistrationFragment_MembersInjector(DelegatingProvider.wrap(localeProvider));
  }

  @Override
  public void injectMembers(OnboardingRegistrationFragment instance) {
    // The field is set only when injectMembers runs, so it must not be read before injection.
    injectLocaleProvider(instance, localeProvider.get());
  }

  /**
   * Direct field write; the field must not be private.
   */
  public static void injectLocaleProvider(OnboardingRegistrationFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
