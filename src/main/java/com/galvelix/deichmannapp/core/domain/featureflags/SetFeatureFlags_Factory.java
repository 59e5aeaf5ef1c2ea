/*
 * Supplies SetFeatureFlags to Dagger: get() takes a FeatureFlagsEditor from the stored provider
 * and hands it to newInstance, so each call constructs a separate SetFeatureFlags.
 */
package com.galvelix.deichmannapp.core.domain.featureflags;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetFeatureFlags_Factory implements Factory<SetFeatureFlags> {
  private final Provider<FeatureFlagsEditor> featureFlagsEditorProvider;

  public SetFeatureFlags_Factory(Provider<FeatureFlagsEditor> featureFlagsEditorProvider) {
    this.featureFlagsEditorProvider = featureFlagsEditorProvider;
  }

  @Override
  public SetFeatureFlags get() {
    return newInstance(featureFlagsEditorProvider.get());
  }

  public static SetFeatureFlags_Factory create(
      javax.inject.Provider<FeatureFlagsEditor> featureFlagsEditorProvider) {
    return new SetFeatureFlags_Factory(Providers.asDaggerProvider(featureFlagsEditorProvider));
  }

  public static SetFeatureFlags_Factory create(
      Provider<FeatureFlagsEditor> featureFlagsEditorProvider) {
    return new SetFeatureFlags_Factory(featureFlagsEditorProvider);
  }

  /**
   * Static, so callers that already hold a FeatureFlagsEditor can build the object without any
   * provider; no null check is made here.
   */
  public static SetFeatureFlags newInstance(FeatureFlagsEditor featureFlagsEditor) {
    return new SetFeatureFlags(featureFlagsEditor);
  }
}
