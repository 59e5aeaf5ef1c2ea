/*
 * Builds CloseCartThresholdWarning objects for Dagger. The factory holds one AppPreferences
 * provider, and each get() asks that provider for a value and passes it to newInstance, so this
 * class caches no CloseCartThresholdWarning.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class CloseCartThresholdWarning_Factory implements Factory {
  private final dagger.internal.Provider appPreferencesProvider;

  public CloseCartThresholdWarning_Factory(dagger.internal.Provider appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CloseCartThresholdWarning get() {
    // The stored provider is a raw type, so get() returns Object and the cast to AppPreferences is
    // required. A provider bound to another type fails here with ClassCastException.
    return newInstance((AppPreferences) appPreferencesProvider.get());
  }

  public static CloseCartThresholdWarning_Factory create(dagger.internal.Provider appPreferencesProvider) {
    return new CloseCartThresholdWarning_Factory(appPreferencesProvider);
  }

  public static CloseCartThresholdWarning_Factory create(
      Provider appPreferencesProvider) {
    // Wraps a javax.inject.Provider so that one constructor serves both overloads.
    return new CloseCartThresholdWarning_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider));
  }

  public static CloseCartThresholdWarning newInstance(AppPreferences appPreferences) {
    return new CloseCartThresholdWarning(appPreferences);
  }
}
