/*
 * Provides the LicenseViewModel key string. get() delegates to provide(), which reads
 * KeyModule.provide() and checks that it is not null. create() returns the single instance kept in
 * InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LicenseViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.c before being returned; as a constant it is the same string
    // each time.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Creating INSTANCE waits until instance() is first called, and class initialization makes that
   * happen once.
   */
  public static final class InstanceHolder {
    private static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
