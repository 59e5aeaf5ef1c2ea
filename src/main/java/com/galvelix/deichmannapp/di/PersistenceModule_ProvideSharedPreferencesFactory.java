package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Factory for SharedPreferences, built from the current Context on each get(); nothing is kept
 * between calls, so any caching is left to the wrapper around it.
 */
public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory {
  private final Provider2 contextProvider;

  public PersistenceModule_ProvideSharedPreferencesFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(ProviderSource providerSource) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(Provider2 contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = PersistenceModule.INSTANCE.provideSharedPreferences(context);
    // A null from the module is turned into an immediate failure here instead of a later
    // NullPointerException at the point of use.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences((Context) this.contextProvider.get());
  }
}
