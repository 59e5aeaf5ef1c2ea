/*
 * Returns the IO CoroutineDispatcher from CoroutinesModule's shared INSTANCE; get() and direct
 * callers both go through providesIoDispatcher, which rejects a null.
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
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
    // Always the same object, since the factory holds no state that could differ between uses.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesModule.INSTANCE.providesIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  // Initialized by the JVM on first access, exactly once, which makes the singleton lazy and
  // thread-safe without locks.
  public static final class InstanceHolder {
    static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
