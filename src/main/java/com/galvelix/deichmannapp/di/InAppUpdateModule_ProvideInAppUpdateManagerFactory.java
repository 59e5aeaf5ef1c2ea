package com.galvelix.deichmannapp.di;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import android.content.Context;

import appupdate.InAppUpdateManager;

import checks.Preconditions;

/**
 * Creates the InAppUpdateManager through the module instance it holds, using a Context obtained
 * from the provider.
 */
public final class InAppUpdateModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final InAppUpdateModule module;

  private final Provider2<Context> contextProvider;

  public InAppUpdateModule_ProvideInAppUpdateManagerFactory(InAppUpdateModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The module is called again on every get(), so each call may yield a new manager unless this
    // factory is scoped by its wrapper.
    return provideInAppUpdateManager(module, contextProvider.get());
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      ProviderSource<Context> contextProvider) {
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, providers.DelegatingProvider.of(contextProvider));
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      Provider2<Context> contextProvider) {
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already have the module and Context; a null manager is
   * rejected.
   */
  public static InAppUpdateManager provideInAppUpdateManager(InAppUpdateModule instance, Context context) {
    InAppUpdateManager manager = instance.provideInAppUpdateManager(context);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
