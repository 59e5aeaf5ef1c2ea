/*
 * Holds two nested classes for OnboardingNotificationPermissionViewModel: BindsModule declares an
 * abstract binds method mapping it to ViewModel, and KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingNotificationPermissionViewModel_HiltModules {
  private OnboardingNotificationPermissionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingNotificationPermissionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
