/*
 * Supplies the FeatureFlags binding by passing a SharedPreferencesFeatureFlags from its provider
 * to PersistenceModule.INSTANCE.provideFeatureFlags and null-checking the result. It mirrors the
 * editor factory, which turns the same dependency type into a FeatureFlagsEditor.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;

import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideFeatureFlagsFactory implements Factory<FeatureFlags> {
  private final dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider;

  public PersistenceModule_ProvideFeatureFlagsFactory(
      dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    this.sharedPreferencesFeatureFlagsProvider = sharedPreferencesFeatureFlagsProvider;
  }

  @Override
  public FeatureFlags get() {
    // The module call runs only after the provider returns, and it runs again on every get().
    return provideFeatureFlags(sharedPreferencesFeatureFlagsProvider.get());
  }

  public static PersistenceModule_ProvideFeatureFlagsFactory create(
      Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    // Wraps the plain provider so that both create overloads end in the same constructor.
    return new PersistenceModule_ProvideFeatureFlagsFactory(dagger.internal.Providers.asDaggerProvider(sharedPreferencesFeatureFlagsProvider));
  }

  public static PersistenceModule_ProvideFeatureFlagsFactory create(
      dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    return new PersistenceModule_ProvideFeatureFlagsFactory(sharedPreferencesFeatureFlagsProvider);
  }

  public static FeatureFlags provideFeatureFlags(
      SharedPreferencesFeatureFlags sharedPreferencesFeatureFlags) {
    FeatureFlags featureFlags = PersistenceModule.INSTANCE.provideFeatureFlags(sharedPreferencesFeatureFlags);
    // Throws NullPointerException on a null result instead of passing it on.
    Preconditions.checkNotNull(featureFlags);
    return featureFlags;
  }
}
