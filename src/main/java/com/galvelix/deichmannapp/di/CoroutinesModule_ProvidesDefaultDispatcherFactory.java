/*
 * Returns the default CoroutineDispatcher from CoroutinesModule's shared INSTANCE. Having no
 * dependencies, the factory is stateless, and create() hands out one shared instance held in
 * InstanceHolder.
 */
package com.galvelix.deichmannapp.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesModule.INSTANCE.providesDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  // Lazy holder: the JVM initializes INSTANCE on first access to this class, once and
  // thread-safely, so create() needs no locking.
  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
