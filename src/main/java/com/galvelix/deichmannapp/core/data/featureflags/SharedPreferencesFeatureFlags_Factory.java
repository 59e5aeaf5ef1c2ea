package com.galvelix.deichmannapp.core.data.featureflags;

import Hc.ProviderSource;

import Vb.BindingFactory;
import Vb.Provider2;

import android.content.SharedPreferences;

import o2.DelegatingProvider;

/**
 * Builds a SharedPreferencesFeatureFlags from a provider of SharedPreferences; nothing is cached
 * here, so each get() call makes a new instance.
 */
public final class SharedPreferencesFeatureFlags_Factory implements BindingFactory {
  private final Provider2 sharedPreferencesProvider;

  public SharedPreferencesFeatureFlags_Factory(Provider2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesFeatureFlags get() {
    // The provider is untyped, so the cast fails with ClassCastException if it is bound to
    // anything other than SharedPreferences.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SharedPreferencesFeatureFlags_Factory create(
      ProviderSource sharedPreferencesProvider) {
    // A ProviderSource is wrapped so both create overloads end up holding the same Provider2 type.
    return new SharedPreferencesFeatureFlags_Factory(DelegatingProvider.wrap(sharedPreferencesProvider));
  }

  public static SharedPreferencesFeatureFlags_Factory create(
      Provider2 sharedPreferencesProvider) {
    return new SharedPreferencesFeatureFlags_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesFeatureFlags newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesFeatureFlags(sharedPreferences);
  }
}
