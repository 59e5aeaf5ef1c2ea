package com.galvelix.deichmannapp.di.network;

import adapter.ProviderAdapter;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;

import provision.ProviderSource;

/**
 * Provision factory that turns a WeldeVex into the WeldeVexProvider supplied by the given
 * WeldeVexModule.
 */
public final class WeldeVexModule_ProvideWeldeVexFactory implements ProvisionFactory<WeldeVexProvider> {
  private final WeldeVexModule module;

  private final Provider2<WeldeVex> weldeVexProvider;

  public WeldeVexModule_ProvideWeldeVexFactory(WeldeVexModule module,
      Provider2<WeldeVex> weldeVexProvider) {
    this.module = module;
    this.weldeVexProvider = weldeVexProvider;
  }

  @Override
  public WeldeVexProvider get() {
    // The WeldeVex is resolved on every call, and the module method runs again each time.
    return provideWeldeVex(module, weldeVexProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static WeldeVexModule_ProvideWeldeVexFactory create(WeldeVexModule module,
      ProviderSource<WeldeVex> weldeVexProvider) {
    return new WeldeVexModule_ProvideWeldeVexFactory(module, ProviderAdapter.adapt(weldeVexProvider));
  }

  public static WeldeVexModule_ProvideWeldeVexFactory create(WeldeVexModule module,
      Provider2<WeldeVex> weldeVexProvider) {
    return new WeldeVexModule_ProvideWeldeVexFactory(module, weldeVexProvider);
  }

  /**
   * Static entry that takes a resolved WeldeVex and an explicit module instance.
   */
  public static WeldeVexProvider provideWeldeVex(WeldeVexModule instance,
      WeldeVex weldeVex) {
    WeldeVexProvider provider = instance.provideWeldeVex(weldeVex);
    ProvisionChecks.checkProvided(provider);
    return provider;
  }
}
