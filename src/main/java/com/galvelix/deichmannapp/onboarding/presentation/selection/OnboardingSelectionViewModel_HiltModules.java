/*
 * Groups two Hilt module holders for OnboardingSelectionViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule's provide always yields true.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import androidx.lifecycle.ViewModel;

public final class OnboardingSelectionViewModel_HiltModules {
  private OnboardingSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
