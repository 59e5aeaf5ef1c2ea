/*
 * Exposes the value of KeyModule.provide for OnboardingNotificationPermissionViewModel through a
 * single shared Factory instance; get() just boxes that boolean.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;

public final class OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the InstanceHolder constant, created on first access; JVM class initialization
    // ensures only one instance is ever built, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingNotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
