package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import android.content.Context;

import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Factory for SharedPreferencesFeatureFlags: each get() resolves a Context and asks
 * PersistenceModule for a new result, so callers that need one shared flags object must get it
 * through a caching wrapper.
 */
public final class PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory implements Factory {
  private final Provider2 contextProvider;

  public PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory create(ProviderSource providerSource) {
    return new PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory create(Provider2 contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(contextProvider);
  }

  public static SharedPreferencesFeatureFlags provideSharedPreferencesFeatureFlags(Context context) {
    SharedPreferencesFeatureFlags flags = PersistenceModule.INSTANCE.provideSharedPreferencesFeatureFlags(context);
    // Rejects a null flags object at the point of creation, so a module that returns null shows up
    // here and not inside feature checks.
    Preconditions.checkNotNull(flags);
    return flags;
  }

  @Override
  public SharedPreferencesFeatureFlags get() {
    return provideSharedPreferencesFeatureFlags((Context) this.contextProvider.get());
  }
}
