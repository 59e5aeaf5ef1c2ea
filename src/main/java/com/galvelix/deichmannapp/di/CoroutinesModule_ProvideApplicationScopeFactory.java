/*
 * Supplies a CoroutineScope by passing a CrashTracking, fetched from its provider on each get(),
 * to CoroutinesModule's shared INSTANCE. The factory adds no scoping of its own, so any single
 * shared scope must come from how the graph wraps this factory.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.tracking.CrashTracking;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoroutinesModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  // The CrashTracking handed to the module when it builds the scope.
  private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

  public CoroutinesModule_ProvideApplicationScopeFactory(
      dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(crashTrackingProvider.get());
  }

  public static CoroutinesModule_ProvideApplicationScopeFactory create(
      dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
    return new CoroutinesModule_ProvideApplicationScopeFactory(crashTrackingProvider);
  }

  public static CoroutinesModule_ProvideApplicationScopeFactory create(
      Provider<CrashTracking> crashTrackingProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider.
    return new CoroutinesModule_ProvideApplicationScopeFactory(Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static CoroutineScope provideApplicationScope(CrashTracking crashTracking) {
    CoroutineScope scope = CoroutinesModule.INSTANCE.provideApplicationScope(crashTracking);
    // Rejects a null scope with a NullPointerException.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
