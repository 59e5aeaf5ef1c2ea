/*
 * Creates ObserveCartThresholdWarning objects from two providers, one for AppPreferences and one
 * for CartRepository, both stored once by the constructor. Each get() pulls one value from each
 * provider, in that order, and hands both to newInstance. The two create overloads differ only in
 * the provider type the caller passes: Dagger's own type, or javax.inject.Provider, which is
 * wrapped first.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class ObserveCartThresholdWarning_Factory implements Factory {
  private final dagger.internal.Provider appPreferencesProvider;

  private final dagger.internal.Provider cartRepositoryProvider;

  public ObserveCartThresholdWarning_Factory(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider cartRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ObserveCartThresholdWarning get() {
    // The argument order must match newInstance and the ObserveCartThresholdWarning constructor,
    // preferences first and repository second. A provider in the wrong slot fails on the cast.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (CartRepository) cartRepositoryProvider.get());
  }

  public static ObserveCartThresholdWarning_Factory create(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider cartRepositoryProvider) {
    return new ObserveCartThresholdWarning_Factory(appPreferencesProvider, cartRepositoryProvider);
  }

  public static ObserveCartThresholdWarning_Factory create(
      Provider appPreferencesProvider,
      Provider cartRepositoryProvider) {
    return new ObserveCartThresholdWarning_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider));
  }

  public static ObserveCartThresholdWarning newInstance(AppPreferences appPreferences,
      CartRepository cartRepository) {
    return new ObserveCartThresholdWarning(appPreferences, cartRepository);
  }
}
