/*
 * Exposes SharedPreferencesFeatureFlags under the FeatureFlagsEditor type through
 * PersistenceModule.INSTANCE.provideFeatureFlagsEditor. The sibling FeatureFlags factory takes the
 * same SharedPreferencesFeatureFlags dependency type. Whether the two results wrap one shared
 * object depends on the provider each factory is given.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsEditor;

import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideFeatureFlagsEditorFactory implements Factory<FeatureFlagsEditor> {
  /**
   * Source of the concrete flags object. It is not read until get() runs.
   */
  private final dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider;

  public PersistenceModule_ProvideFeatureFlagsEditorFactory(
      dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    this.sharedPreferencesFeatureFlagsProvider = sharedPreferencesFeatureFlagsProvider;
  }

  @Override
  public FeatureFlagsEditor get() {
    // Pulls a flags object and passes it to the module on each call, keeping nothing between
    // calls.
    return provideFeatureFlagsEditor(sharedPreferencesFeatureFlagsProvider.get());
  }

  public static PersistenceModule_ProvideFeatureFlagsEditorFactory create(
      Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    return new PersistenceModule_ProvideFeatureFlagsEditorFactory(dagger.internal.Providers.asDaggerProvider(sharedPreferencesFeatureFlagsProvider));
  }

  public static PersistenceModule_ProvideFeatureFlagsEditorFactory create(
      dagger.internal.Provider<SharedPreferencesFeatureFlags> sharedPreferencesFeatureFlagsProvider) {
    return new PersistenceModule_ProvideFeatureFlagsEditorFactory(sharedPreferencesFeatureFlagsProvider);
  }

  public static FeatureFlagsEditor provideFeatureFlagsEditor(
      SharedPreferencesFeatureFlags sharedPreferencesFeatureFlags) {
    FeatureFlagsEditor editor = PersistenceModule.INSTANCE.provideFeatureFlagsEditor(sharedPreferencesFeatureFlags);
    // NullPointerException here keeps a null editor from being injected.
    Preconditions.checkNotNull(editor);
    return editor;
  }
}
