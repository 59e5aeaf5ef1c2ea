/*
 * Holds two nested classes for OnboardingViewModel: BindsModule declares an abstract binds method
 * mapping it to ViewModel, and KeyModule.provide always returns true.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
