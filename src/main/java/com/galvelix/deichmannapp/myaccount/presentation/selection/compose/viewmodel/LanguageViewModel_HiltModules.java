package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds LanguageViewModel into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only registers the key; no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
