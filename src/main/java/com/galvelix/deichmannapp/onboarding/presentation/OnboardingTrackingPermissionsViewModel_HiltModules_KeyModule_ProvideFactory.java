/*
 * Exposes the value of KeyModule.provide for OnboardingTrackingPermissionsViewModel through a
 * single shared Factory instance; get() just boxes that boolean.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;

public final class OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the InstanceHolder constant, created on first access; JVM class initialization
    // ensures only one instance is ever built, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingTrackingPermissionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTrackingPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
