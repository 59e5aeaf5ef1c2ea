/*
 * Groups two module holders for OrderReturnPostalViewModel: BindsModule declares the view model as
 * a ViewModel binding, and KeyModule's provide always returns true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import androidx.lifecycle.ViewModel;

public final class OrderReturnPostalViewModel_HiltModules {
  private OrderReturnPostalViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderReturnPostalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
