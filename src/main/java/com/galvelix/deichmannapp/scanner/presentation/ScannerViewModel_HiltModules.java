/*
 * Groups two holder classes: BindsModule declares ScannerViewModel bindable as a ViewModel, and
 * KeyModule's provide always returns true. Private constructors keep all three classes from being
 * instantiated outside this file.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import androidx.lifecycle.ViewModel;

public final class ScannerViewModel_HiltModules {
  private ScannerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ScannerViewModel binding);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
