/*
 * Supplies SharedPreferencesFeatureFlags to dependency injection. get() takes a SharedPreferences
 * from the stored provider and hands it to newInstance(), which is the only place that calls the
 * constructor. The create overloads build the factory from either a javax.inject.Provider, adapted
 * through Providers.asDaggerProvider, or a Dagger internal provider used as given.
 */
package com.galvelix.deichmannapp.core.data.featureflags;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import dagger.internal.Providers;

public final class SharedPreferencesFeatureFlags_Factory implements Factory {
  private final dagger.internal.Provider sharedPreferencesProvider;

  public SharedPreferencesFeatureFlags_Factory(dagger.internal.Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesFeatureFlags get() {
    // The provider is queried on every call, so each result is a new
    // SharedPreferencesFeatureFlags. If the provider yields another type, this line throws
    // ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SharedPreferencesFeatureFlags_Factory create(
      Provider sharedPreferencesProvider) {
    return new SharedPreferencesFeatureFlags_Factory(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static SharedPreferencesFeatureFlags_Factory create(
      dagger.internal.Provider sharedPreferencesProvider) {
    return new SharedPreferencesFeatureFlags_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesFeatureFlags newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesFeatureFlags(sharedPreferences);
  }
}
