/*
 * Exposes an InAppUpdateObserver as a LifecycleObserver binding by passing it to
 * provideBaseActivityLifecycleObservers on a held InAppUpdateModule instance. Unlike the factories
 * that call a static INSTANCE, this one receives its module object at construction, and the same
 * module object serves every get().
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.LifecycleObserver;

import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver;

import dagger.internal.Preconditions;

public final class InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory implements Factory<LifecycleObserver> {
  /**
   * The module's instance method does the conversion. It is not null-checked here, so a null
   * module fails only when get() runs.
   */
  private final InAppUpdateModule module;

  private final dagger.internal.Provider<InAppUpdateObserver> implProvider;

  public InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory(InAppUpdateModule module,
      dagger.internal.Provider<InAppUpdateObserver> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LifecycleObserver get() {
    // Each get() requests an InAppUpdateObserver from the provider before calling the module.
    return provideBaseActivityLifecycleObservers(module, implProvider.get());
  }

  public static InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory create(
      InAppUpdateModule module, Provider<InAppUpdateObserver> implProvider) {
    return new InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory(module, dagger.internal.Providers.asDaggerProvider(implProvider));
  }

  public static InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory create(
      InAppUpdateModule module, dagger.internal.Provider<InAppUpdateObserver> implProvider) {
    return new InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory(module, implProvider);
  }

  public static LifecycleObserver provideBaseActivityLifecycleObservers(InAppUpdateModule instance,
      InAppUpdateObserver impl) {
    LifecycleObserver observer = instance.provideBaseActivityLifecycleObservers(impl);
    // Throws NullPointerException rather than returning a null observer.
    Preconditions.checkNotNull(observer);
    return observer;
  }
}
