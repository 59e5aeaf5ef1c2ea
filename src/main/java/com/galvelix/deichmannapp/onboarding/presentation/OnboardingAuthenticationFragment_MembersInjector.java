/*
 * Wraps a provider of LocaleProvider. For each fragment passed to injectMembers, it fetches a
 * value and writes it straight into the fragment's localeProvider field; create is the static
 * equivalent of the constructor.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import dagger.MembersInjector;

/**
 * Sets the injected fields on an existing OnboardingAuthenticationFragment.
 */
public final class OnboardingAuthenticationFragment_MembersInjector implements MembersInjector<OnboardingAuthenticationFragment> {
  private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

  public OnboardingAuthenticationFragment_MembersInjector(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<OnboardingAuthenticationFragment> create(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    return new OnboardingAuthenticationFragment_MembersInjector(localeProviderProvider);
  }

  @Override
  public void injectMembers(OnboardingAuthenticationFragment instance) {
    // The provider's get() runs on every injection, so whether fragments share one LocaleProvider
    // depends on how it is bound.
    injectLocaleProvider(instance, localeProviderProvider.get());
  }

  public static void injectLocaleProvider(OnboardingAuthenticationFragment instance, LocaleProvider localeProvider) {
    // A direct field write, so localeProvider must be visible to this package, and each call
    // replaces the old value.
    instance.localeProvider = localeProvider;
  }
}
