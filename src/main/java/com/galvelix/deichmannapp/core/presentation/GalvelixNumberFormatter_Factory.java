/*
 * Supplies GalvelixNumberFormatter to Dagger by reading a LocaleProvider from the stored provider
 * on each get() and passing it through newInstance to the formatter's constructor.
 */
package com.galvelix.deichmannapp.core.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

/**
 * A new GalvelixNumberFormatter per get(); it receives the LocaleProvider, not a fixed locale.
 */
public final class GalvelixNumberFormatter_Factory implements Factory<GalvelixNumberFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public GalvelixNumberFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public GalvelixNumberFormatter get() {
    return newInstance(localeProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the resulting factory behaves
   * the same as one built from a Dagger provider.
   */
  public static GalvelixNumberFormatter_Factory create(
      javax.inject.Provider<LocaleProvider> localeProvider) {
    return new GalvelixNumberFormatter_Factory(Providers.asDaggerProvider(localeProvider));
  }

  public static GalvelixNumberFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new GalvelixNumberFormatter_Factory(localeProvider);
  }

  /**
   * Usable directly when a LocaleProvider is already at hand, skipping the provider.
   */
  public static GalvelixNumberFormatter newInstance(LocaleProvider localeProvider) {
    return new GalvelixNumberFormatter(localeProvider);
  }
}
