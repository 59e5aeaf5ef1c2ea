/*
 * Groups the bindings for BarcodeInputViewModel: BindsModule maps it to ViewModel, and KeyModule
 * supplies a constant true.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import androidx.lifecycle.ViewModel;

public final class BarcodeInputViewModel_HiltModules {
  /**
   * Cannot be instantiated; only the nested module classes are used.
   */
  private BarcodeInputViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BarcodeInputViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always returns true and takes no state.
      return true;
    }
  }
}
