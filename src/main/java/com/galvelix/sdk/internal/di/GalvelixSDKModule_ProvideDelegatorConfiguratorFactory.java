/*
 * Turns a DelegatorImpl into its Delegator.Configurator view by passing it to the module's
 * provideDelegatorConfigurator. get() resolves the impl provider on every call, and the static
 * method rejects a null result with a NullPointerException.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.delegator.Delegator;
import com.galvelix.sdk.internal.delegator.DelegatorImpl;

import dagger.internal.Preconditions;

public final class GalvelixSDKModule_ProvideDelegatorConfiguratorFactory implements Factory<Delegator.Configurator> {
  private final GalvelixSDKModule module;

  private final Provider<DelegatorImpl> implProvider;

  public GalvelixSDKModule_ProvideDelegatorConfiguratorFactory(GalvelixSDKModule module,
      Provider<DelegatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Delegator.Configurator get() {
    // The component's impl provider is cached, so this factory and the Delegator factory receive
    // the same DelegatorImpl.
    return provideDelegatorConfigurator(module, implProvider.get());
  }

  public static GalvelixSDKModule_ProvideDelegatorConfiguratorFactory create(
      GalvelixSDKModule module, Provider<DelegatorImpl> implProvider) {
    return new GalvelixSDKModule_ProvideDelegatorConfiguratorFactory(module, implProvider);
  }

  public static Delegator.Configurator provideDelegatorConfigurator(GalvelixSDKModule instance,
      DelegatorImpl impl) {
    Delegator.Configurator configurator = instance.provideDelegatorConfigurator(impl);
    Preconditions.checkNotNull(configurator);
    return configurator;
  }
}
