/*
 * Implements the assisted factory by forwarding create to a SecurityProviderUpdateWorker_Factory,
 * passing the context and parameters unchanged. Both static helpers wrap a new implementation in
 * an InstanceFactory, so the returned provider hands out that one instance on every get. The two
 * helpers differ only in whether the provider type is javax.inject or Dagger's.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SecurityProviderUpdateWorker_AssistedFactory_Impl implements SecurityProviderUpdateWorker_AssistedFactory {
  private final SecurityProviderUpdateWorker_Factory delegateFactory;

  public SecurityProviderUpdateWorker_AssistedFactory_Impl(
      SecurityProviderUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecurityProviderUpdateWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SecurityProviderUpdateWorker_AssistedFactory> create(
      SecurityProviderUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SecurityProviderUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SecurityProviderUpdateWorker_AssistedFactory> createFactoryProvider(
      SecurityProviderUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SecurityProviderUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
