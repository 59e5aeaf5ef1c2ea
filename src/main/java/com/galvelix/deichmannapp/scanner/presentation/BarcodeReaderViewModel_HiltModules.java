/*
 * Bindings for BarcodeReaderViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns a constant true.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import androidx.lifecycle.ViewModel;

public final class BarcodeReaderViewModel_HiltModules {
  /**
   * Private constructor; only the nested types are used.
   */
  private BarcodeReaderViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BarcodeReaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // A fixed true value, independent of any input.
      return true;
    }
  }
}
