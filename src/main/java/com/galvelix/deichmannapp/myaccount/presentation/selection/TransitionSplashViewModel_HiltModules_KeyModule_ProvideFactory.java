/*
 * Exposes the constant true from KeyModule.provide as a Boolean factory. create hands back one
 * shared instance from InstanceHolder, whose static field is set when that nested class is first
 * initialized.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

import dagger.internal.Factory;

public final class TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransitionSplashViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
