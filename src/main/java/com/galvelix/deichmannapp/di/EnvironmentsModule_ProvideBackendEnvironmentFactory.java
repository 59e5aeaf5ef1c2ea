/*
 * Returns the GalvelixBackendEnvironment from an EnvironmentsModule instance given at
 * construction. The environment needs no other dependency, so get() just forwards the module to
 * the static provideBackendEnvironment.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnvironmentsModule_ProvideBackendEnvironmentFactory implements Factory<GalvelixBackendEnvironment> {
  // Supplied by the caller of create(); it is the only state and is read on every get().
  private final EnvironmentsModule module;

  public EnvironmentsModule_ProvideBackendEnvironmentFactory(EnvironmentsModule module) {
    this.module = module;
  }

  @Override
  public GalvelixBackendEnvironment get() {
    return provideBackendEnvironment(module);
  }

  public static EnvironmentsModule_ProvideBackendEnvironmentFactory create(
      EnvironmentsModule module) {
    return new EnvironmentsModule_ProvideBackendEnvironmentFactory(module);
  }

  public static GalvelixBackendEnvironment provideBackendEnvironment(EnvironmentsModule instance) {
    GalvelixBackendEnvironment environment = instance.provideBackendEnvironment();
    // A null environment is rejected with a NullPointerException.
    Preconditions.checkNotNullFromProvides(environment);
    return environment;
  }
}
