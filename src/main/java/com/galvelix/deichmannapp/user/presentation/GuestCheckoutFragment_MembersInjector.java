/*
 * Injects the LocaleProvider dependency into an existing GuestCheckoutFragment by writing the
 * fragment's localeProvider field directly. The provider is kept and asked for a value once for
 * each injectMembers call.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import dagger.MembersInjector;

/**
 * Sets the injected fields on an existing GuestCheckoutFragment.
 */
public final class GuestCheckoutFragment_MembersInjector implements MembersInjector<GuestCheckoutFragment> {
  private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

  public GuestCheckoutFragment_MembersInjector(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<GuestCheckoutFragment> create(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    return new GuestCheckoutFragment_MembersInjector(localeProviderProvider);
  }

  @Override
  public void injectMembers(GuestCheckoutFragment instance) {
    // Calls get on every injection; whether the same instance comes back depends on the provider.
    injectLocaleProvider(instance, localeProviderProvider.get());
  }

  /**
   * Static, so callers can inject one field without a provider. It writes the field directly, so
   * the field must be visible within this package.
   */
  public static void injectLocaleProvider(GuestCheckoutFragment instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
