/*
 * Holds two nested modules for MyAccountStoresViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as its string key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import androidx.lifecycle.ViewModel;

public final class MyAccountStoresViewModel_HiltModules {
  private MyAccountStoresViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyAccountStoresViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.myaccount.MyAccountStoresViewModel";
    }
  }
}
