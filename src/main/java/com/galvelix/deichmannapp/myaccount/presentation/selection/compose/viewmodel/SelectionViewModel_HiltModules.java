/*
 * Holds two nested declarations for SelectionViewModel: BindsModule offers it as an androidx
 * ViewModel, and KeyModule.provide returns the constant true. Private constructors block outside
 * instantiation.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SelectionViewModel_HiltModules {
  private SelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
