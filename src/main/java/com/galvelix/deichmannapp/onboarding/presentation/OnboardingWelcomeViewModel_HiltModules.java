/*
 * Holds the two Hilt modules for OnboardingWelcomeViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule's provide always returns true; the private constructors block
 * instantiation.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingWelcomeViewModel_HiltModules {
  private OnboardingWelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
