/*
 * Puts a LocaleProvider into TandCFragment's localeProvider field: create() or the constructor
 * keeps a provider, and each injectMembers call pulls a value from it and assigns it through
 * injectLocaleProvider.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import dagger.MembersInjector;

/**
 * Sets the injected fields on an existing TandCFragment.
 */
public final class TandCFragment_MembersInjector implements MembersInjector<TandCFragment> {
  private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

  public TandCFragment_MembersInjector(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<TandCFragment> create(javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    return new TandCFragment_MembersInjector(localeProviderProvider);
  }

  @Override
  public void injectMembers(TandCFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever that provider
    // returns at that moment.
    injectLocaleProvider(instance, localeProviderProvider.get());
  }

  public static void injectLocaleProvider(TandCFragment instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
