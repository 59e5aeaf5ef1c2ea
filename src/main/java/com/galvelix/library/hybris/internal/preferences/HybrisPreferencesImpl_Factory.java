/*
 * Builds HybrisPreferencesImpl objects for dependency injection by resolving an Android
 * SharedPreferences from the held provider and passing it to the constructor through newInstance.
 */
package com.galvelix.library.hybris.internal.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class HybrisPreferencesImpl_Factory implements Factory<HybrisPreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public HybrisPreferencesImpl_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HybrisPreferencesImpl get() {
    // A new wrapper is made on each call; whether wrappers share one SharedPreferences depends on
    // the provider.
    return newInstance(preferencesProvider.get());
  }

  public static HybrisPreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new HybrisPreferencesImpl_Factory(preferencesProvider);
  }

  public static HybrisPreferencesImpl newInstance(SharedPreferences preferences) {
    return new HybrisPreferencesImpl(preferences);
  }
}
