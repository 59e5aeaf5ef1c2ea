/*
 * Supplies the WeldeVexEnvironment for injection from the module given to create(); get() and
 * direct callers both go through provideWeldeVexEnvironment, which adds the null check. The
 * factory never changes its module, so every get() queries the same object.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment;

import dagger.internal.Preconditions;

/**
 * Reads the WeldeVex environment from the EnvironmentsModule instance held by this factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnvironmentsModule_ProvideWeldeVexEnvironmentFactory implements Factory<WeldeVexEnvironment> {
  private final EnvironmentsModule module;

  public EnvironmentsModule_ProvideWeldeVexEnvironmentFactory(EnvironmentsModule module) {
    this.module = module;
  }

  @Override
  public WeldeVexEnvironment get() {
    return provideWeldeVexEnvironment(module);
  }

  public static EnvironmentsModule_ProvideWeldeVexEnvironmentFactory create(
      EnvironmentsModule module) {
    return new EnvironmentsModule_ProvideWeldeVexEnvironmentFactory(module);
  }

  public static WeldeVexEnvironment provideWeldeVexEnvironment(EnvironmentsModule instance) {
    WeldeVexEnvironment environment = instance.provideWeldeVexEnvironment();
    // Throws NullPointerException here if the module yields no environment, so injectors never
    // receive null.
    Preconditions.checkNotNullFromProvides(environment);
    return environment;
  }
}
