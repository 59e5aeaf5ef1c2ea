/*
 * Groups two nested holders for OnboardingAuthenticationViewModel: BindsModule declares an
 * abstract method binding it to ViewModel, and KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingAuthenticationViewModel_HiltModules {
  private OnboardingAuthenticationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingAuthenticationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
