/*
 * Supplies the value of KeyModule.provide through one shared, stateless Factory instance; get()
 * only boxes that boolean.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;

public final class OnboardingAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call, so the single instance is created lazily,
    // and JVM class initialization ensures it is built only once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
