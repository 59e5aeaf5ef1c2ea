/*
 * Returns the main CoroutineDispatcher from CoroutinesModule's shared INSTANCE through a stateless
 * factory reused via InstanceHolder.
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
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesModule.INSTANCE.providesMainDispatcher();
    // Throws NullPointerException if the module yields null instead of a dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder; JVM class initialization guarantees one
     * instance across threads.
     */
    static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
