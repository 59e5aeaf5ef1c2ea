/*
 * Supplies the ActivityResultReceiver binding by handing an InAppUpdateObserver to
 * provideForceUpdateResultReceiver on a held InAppUpdateModule. It has the same shape as the
 * lifecycle-observer factory beside it and draws from an InAppUpdateObserver provider too. Whether
 * the two factories see the same observer object depends on the providers they are given.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.presentation.forceupdate.ActivityResultReceiver;
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver;

import dagger.internal.Preconditions;

public final class InAppUpdateModule_ProvideForceUpdateResultReceiverFactory implements Factory<ActivityResultReceiver> {
  /**
   * Held for the factory's lifetime and used as the receiver of each provide call.
   */
  private final InAppUpdateModule module;

  private final dagger.internal.Provider<InAppUpdateObserver> implProvider;

  public InAppUpdateModule_ProvideForceUpdateResultReceiverFactory(InAppUpdateModule module,
      dagger.internal.Provider<InAppUpdateObserver> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivityResultReceiver get() {
    // Fetches the observer first, then calls the module. No result is kept between calls.
    return provideForceUpdateResultReceiver(module, implProvider.get());
  }

  public static InAppUpdateModule_ProvideForceUpdateResultReceiverFactory create(
      InAppUpdateModule module, Provider<InAppUpdateObserver> implProvider) {
    return new InAppUpdateModule_ProvideForceUpdateResultReceiverFactory(module, dagger.internal.Providers.asDaggerProvider(implProvider));
  }

  public static InAppUpdateModule_ProvideForceUpdateResultReceiverFactory create(
      InAppUpdateModule module, dagger.internal.Provider<InAppUpdateObserver> implProvider) {
    return new InAppUpdateModule_ProvideForceUpdateResultReceiverFactory(module, implProvider);
  }

  public static ActivityResultReceiver provideForceUpdateResultReceiver(InAppUpdateModule instance,
      InAppUpdateObserver impl) {
    ActivityResultReceiver receiver = instance.provideForceUpdateResultReceiver(impl);
    // A null from the module raises NullPointerException here.
    Preconditions.checkNotNull(receiver);
    return receiver;
  }
}
