package com.galvelix.deichmannapp.cart.domain;

import inject.ProviderSource;

import di.Factory;
import di.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

/**
 * Creates ObserveCartThresholdWarning from preferences and the cart repository; nothing is cached
 * here, so each get builds a fresh instance.
 */
public final class ObserveCartThresholdWarning_Factory implements Factory {
  private final Provider2 appPreferencesProvider;

  private final Provider2 cartRepositoryProvider;

  public ObserveCartThresholdWarning_Factory(Provider2 appPreferencesProvider,
      Provider2 cartRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ObserveCartThresholdWarning get() {
    // The argument order must match the constructor: preferences first, repository second.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (CartRepository) cartRepositoryProvider.get());
  }

  public static ObserveCartThresholdWarning_Factory create(Provider2 appPreferencesProvider,
      Provider2 cartRepositoryProvider) {
    return new ObserveCartThresholdWarning_Factory(appPreferencesProvider, cartRepositoryProvider);
  }

  public static ObserveCartThresholdWarning_Factory create(
      ProviderSource appPreferencesProvider,
      ProviderSource cartRepositoryProvider) {
    // Each source is wrapped separately so that both overloads produce the same factory shape.
    return new ObserveCartThresholdWarning_Factory(providers.DelegatingProvider.of(appPreferencesProvider), providers.DelegatingProvider.of(cartRepositoryProvider));
  }

  public static ObserveCartThresholdWarning newInstance(AppPreferences appPreferences,
      CartRepository cartRepository) {
    return new ObserveCartThresholdWarning(appPreferences, cartRepository);
  }
}
