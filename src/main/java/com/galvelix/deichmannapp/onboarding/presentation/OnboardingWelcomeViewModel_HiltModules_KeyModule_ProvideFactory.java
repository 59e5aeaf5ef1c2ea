/*
 * Supplies the Boolean from KeyModule.provide to Dagger through one shared factory. create returns
 * the InstanceHolder singleton, built when that holder class is first loaded, and get boxes the
 * true value that provide passes along.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;

public final class OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
