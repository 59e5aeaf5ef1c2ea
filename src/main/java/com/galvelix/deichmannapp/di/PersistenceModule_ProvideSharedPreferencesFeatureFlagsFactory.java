/*
 * Supplies SharedPreferencesFeatureFlags for injection by passing a Context to
 * PersistenceModule.INSTANCE.provideSharedPreferencesFeatureFlags. The factory holds only the
 * context provider. Each get() resolves the Context again and goes through the static provide
 * method, which checks the result for null. As a result, any caching of the flags object depends
 * on the binding's scope, not on this class.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory implements Factory {
  /**
   * Raw provider typed only by the cast in get(); a non-Context value yields a ClassCastException
   * there.
   */
  private final dagger.internal.Provider contextProvider;

  public PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(dagger.internal.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Providers.asDaggerProvider wraps the javax.inject.Provider so this overload builds the same
   * factory as the one taking Dagger's own Provider type.
   */
  public static PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory create(Provider providerSource) {
    return new PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(Providers.asDaggerProvider(providerSource));
  }

  public static PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory create(dagger.internal.Provider contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFeatureFlagsFactory(contextProvider);
  }

  public static SharedPreferencesFeatureFlags provideSharedPreferencesFeatureFlags(Context context) {
    SharedPreferencesFeatureFlags flags = PersistenceModule.INSTANCE.provideSharedPreferencesFeatureFlags(context);
    // A null flags object from the module causes a NullPointerException here, before any caller
    // can use it.
    Preconditions.checkNotNull(flags);
    return flags;
  }

  @Override
  public SharedPreferencesFeatureFlags get() {
    return provideSharedPreferencesFeatureFlags((Context) this.contextProvider.get());
  }
}
