package com.galvelix.deichmannapp.di.network;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.galvelix.deichmannapp.weldevex.data.WeldeVex;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider;


/**
 * Provision factory that turns a WeldeVex into the WeldeVexProvider supplied by the given
 * WeldeVexModule.
 */
public final class WeldeVexModule_ProvideWeldeVexFactory implements Factory<WeldeVexProvider> {
  private final WeldeVexModule module;

  private final Provider<WeldeVex> weldeVexProvider;

  public WeldeVexModule_ProvideWeldeVexFactory(WeldeVexModule module,
      Provider<WeldeVex> weldeVexProvider) {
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
      javax.inject.Provider<WeldeVex> weldeVexProvider) {
    return new WeldeVexModule_ProvideWeldeVexFactory(module, Providers.asDaggerProvider(weldeVexProvider));
  }

  public static WeldeVexModule_ProvideWeldeVexFactory create(WeldeVexModule module,
      Provider<WeldeVex> weldeVexProvider) {
    return new WeldeVexModule_ProvideWeldeVexFactory(module, weldeVexProvider);
  }

  /**
   * Static entry that takes a resolved WeldeVex and an explicit module instance.
   */
  public static WeldeVexProvider provideWeldeVex(WeldeVexModule instance,
      WeldeVex weldeVex) {
    WeldeVexProvider provider = instance.provideWeldeVex(weldeVex);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
