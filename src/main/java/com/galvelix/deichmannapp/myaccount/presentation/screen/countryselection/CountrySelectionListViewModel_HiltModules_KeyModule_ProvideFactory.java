/*
 * Exposes KeyModule's string key as a Provider. get() and the static provide() both read
 * KeyModule.provide() and reject a null result, and create() returns one shared instance, which
 * works because the factory keeps no state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class CountrySelectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountrySelectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CountrySelectionListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key method ever returns null, so no null key gets
    // through.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The nested holder creates the single instance only when create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final CountrySelectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CountrySelectionListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
