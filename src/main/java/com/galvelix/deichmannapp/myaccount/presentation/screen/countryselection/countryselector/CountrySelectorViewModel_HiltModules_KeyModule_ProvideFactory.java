/*
 * Supplies the CountrySelectorViewModel key string as a Provider. Both get() and the static
 * provide() read KeyModule.provide() and check that the result is not null. create() hands out one
 * shared instance held in InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CountrySelectorViewModel_HiltModules.KeyModule.provide();
    // Passes the key through Preconditions.c before returning it; the key is a constant, so every call
    // yields the same string.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder class is only initialized when instance() is first called, so INSTANCE is
   * created lazily, and Java class initialization guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
