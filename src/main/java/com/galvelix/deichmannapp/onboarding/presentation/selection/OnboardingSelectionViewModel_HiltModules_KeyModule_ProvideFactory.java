/*
 * Supplies the KeyModule flag through Dagger's Factory: get and the static provide both delegate
 * to KeyModule.provide, and create returns one shared instance.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import dagger.internal.Factory;

public final class OnboardingSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays building it until create first runs, and JVM class
   * initialization builds it once.
   */
  public static final class InstanceHolder {
    static final OnboardingSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
