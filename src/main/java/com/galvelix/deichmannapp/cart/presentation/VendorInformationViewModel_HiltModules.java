/*
 * Pairs a BindsModule, whose abstract binds exposes VendorInformationViewModel as a ViewModel,
 * with a KeyModule whose provide always returns true; private constructors stop any of the three
 * classes being instantiated from outside.
 */
package com.galvelix.deichmannapp.cart.presentation;

import androidx.lifecycle.ViewModel;

public final class VendorInformationViewModel_HiltModules {
  private VendorInformationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VendorInformationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
