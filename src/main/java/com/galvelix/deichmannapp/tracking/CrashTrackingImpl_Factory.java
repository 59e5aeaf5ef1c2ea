/*
 * Creates CrashTrackingImpl from a whole set of CrashTrackingProvider instances, which the
 * constructor receives as a single argument rather than one provider at a time.
 */
package com.galvelix.deichmannapp.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class CrashTrackingImpl_Factory implements Factory<CrashTrackingImpl> {
  private final Provider<Set<CrashTrackingProvider>> crashTrackingProvidersProvider;

  public CrashTrackingImpl_Factory(Provider<Set<CrashTrackingProvider>> crashTrackingProvidersProvider) {
    this.crashTrackingProvidersProvider = crashTrackingProvidersProvider;
  }

  @Override
  public CrashTrackingImpl get() {
    // The set is requested again on each get, so whether two instances share one set object
    // depends on the provider passed in.
    return newInstance(crashTrackingProvidersProvider.get());
  }

  public static CrashTrackingImpl_Factory create(
      javax.inject.Provider<Set<CrashTrackingProvider>> crashTrackingProvidersProvider) {
    // Converts the javax provider so both create overloads reach the same constructor.
    return new CrashTrackingImpl_Factory(Providers.asDaggerProvider(crashTrackingProvidersProvider));
  }

  public static CrashTrackingImpl_Factory create(
      Provider<Set<CrashTrackingProvider>> crashTrackingProvidersProvider) {
    return new CrashTrackingImpl_Factory(crashTrackingProvidersProvider);
  }

  /**
   * Passes the set exactly as supplied, without copying or checking it here.
   */
  public static CrashTrackingImpl newInstance(Set<CrashTrackingProvider> crashTrackingProviders) {
    return new CrashTrackingImpl(crashTrackingProviders);
  }
}
