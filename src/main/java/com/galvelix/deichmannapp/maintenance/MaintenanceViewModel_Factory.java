/*
 * Builds MaintenanceViewModel from one FeatureFlags provider, which is asked anew on every get().
 * Both create() overloads yield the same factory, the javax one adapting its provider first, and
 * newInstance() skips the provider entirely.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Providers;

public final class MaintenanceViewModel_Factory implements Factory {
  private final dagger.internal.Provider featureFlagsProvider;

  public MaintenanceViewModel_Factory(dagger.internal.Provider featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // The raw provider result is cast here, so a wrongly bound provider fails when the view model
    // is created.
    return newInstance((FeatureFlags) featureFlagsProvider.get());
  }

  public static MaintenanceViewModel_Factory create(dagger.internal.Provider featureFlagsProvider) {
    return new MaintenanceViewModel_Factory(featureFlagsProvider);
  }

  public static MaintenanceViewModel_Factory create(
      Provider featureFlagsProvider) {
    return new MaintenanceViewModel_Factory(Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static MaintenanceViewModel newInstance(FeatureFlags featureFlags) {
    return new MaintenanceViewModel(featureFlags);
  }
}
