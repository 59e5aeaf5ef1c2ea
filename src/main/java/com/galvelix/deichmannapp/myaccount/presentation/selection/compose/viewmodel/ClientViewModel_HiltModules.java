/*
 * Holds two nested declarations for ClientViewModel: BindsModule offers it as an androidx
 * ViewModel, and KeyModule.provide returns the constant true. Private constructors block outside
 * instantiation.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ClientViewModel_HiltModules {
  private ClientViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ClientViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
