/*
 * Provides an AdjustEnvironment by calling provideAdjustEnvironment on an EnvironmentsModule
 * object held by the factory, passing a Context drawn from its provider on each get(). Unlike the
 * modules reached through INSTANCE, this module is an ordinary instance. Every create overload
 * therefore requires the caller to supply it along with the context provider.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnvironmentsModule_ProvideAdjustEnvironmentFactory implements Factory<AdjustEnvironment> {
  // The module instance whose method builds the environment; it is never replaced after
  // construction.
  private final EnvironmentsModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public EnvironmentsModule_ProvideAdjustEnvironmentFactory(EnvironmentsModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustEnvironment get() {
    return provideAdjustEnvironment(module, contextProvider.get());
  }

  public static EnvironmentsModule_ProvideAdjustEnvironmentFactory create(EnvironmentsModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new EnvironmentsModule_ProvideAdjustEnvironmentFactory(module, contextProvider);
  }

  public static EnvironmentsModule_ProvideAdjustEnvironmentFactory create(EnvironmentsModule module,
      Provider<Context> contextProvider) {
    return new EnvironmentsModule_ProvideAdjustEnvironmentFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AdjustEnvironment provideAdjustEnvironment(EnvironmentsModule instance,
      Context context) {
    AdjustEnvironment environment = instance.provideAdjustEnvironment(context);
    // Throws NullPointerException if the module returns no environment.
    Preconditions.checkNotNullFromProvides(environment);
    return environment;
  }
}
