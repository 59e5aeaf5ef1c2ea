/*
 * Serves the CountrySelectionInfoViewModel key string through one shared factory held in
 * InstanceHolder. provide() reads the key from KeyModule, and checkNotNullFromProvides throws if
 * that key is null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySelectionInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CountrySelectionInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CountrySelectionInfoViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.f before it is returned unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first create(), with no explicit
   * locking.
   */
  public static final class InstanceHolder {
    private static final CountrySelectionInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
