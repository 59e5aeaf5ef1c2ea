/*
 * Creates the Play Core AppUpdateManager by passing a Context from its provider to
 * provideInAppUpdateManager on a held InAppUpdateModule instance, and refuses a null manager.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class InAppUpdateModule_ProvideInAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final InAppUpdateModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public InAppUpdateModule_ProvideInAppUpdateManagerFactory(InAppUpdateModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Each call pulls the Context and asks the module again, so this factory returns a new result
    // on every call unless the module reuses one.
    return provideInAppUpdateManager(module, contextProvider.get());
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider to the internal provider type before storing it.
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideInAppUpdateManager(InAppUpdateModule instance, Context context) {
    AppUpdateManager manager = instance.provideInAppUpdateManager(context);
    // Fails fast with NullPointerException, so a missing manager shows up at injection rather than
    // at first use.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
