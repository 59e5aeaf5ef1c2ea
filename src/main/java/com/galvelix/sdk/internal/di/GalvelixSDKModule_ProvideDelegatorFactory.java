/*
 * Resolves a DelegatorImpl and passes it to the module's provideDelegator to obtain the Delegator
 * interface. It follows the same null-rejecting static path as the other module factories.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.delegator.DelegatorImpl;

import dagger.internal.Preconditions;

public final class GalvelixSDKModule_ProvideDelegatorFactory implements Factory<Delegator> {
  private final GalvelixSDKModule module;

  private final Provider<DelegatorImpl> implProvider;

  public GalvelixSDKModule_ProvideDelegatorFactory(GalvelixSDKModule module,
      Provider<DelegatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Delegator get() {
    return provideDelegator(module, implProvider.get());
  }

  public static GalvelixSDKModule_ProvideDelegatorFactory create(GalvelixSDKModule module,
      Provider<DelegatorImpl> implProvider) {
    return new GalvelixSDKModule_ProvideDelegatorFactory(module, implProvider);
  }

  /**
   * The component passes in the same cached DelegatorImpl that the delegator configurator
   * receives, so both views in one component rest on one object.
   */
  public static Delegator provideDelegator(GalvelixSDKModule instance, DelegatorImpl impl) {
    Delegator delegator = instance.provideDelegator(impl);
    Preconditions.checkNotNull(delegator);
    return delegator;
  }
}
