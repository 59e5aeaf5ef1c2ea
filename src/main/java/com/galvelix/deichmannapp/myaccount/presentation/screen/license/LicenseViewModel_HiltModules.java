/*
 * Hilt module pieces for LicenseViewModel: BindsModule maps it to ViewModel, and KeyModule returns
 * its fully qualified class name as the key.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

import androidx.lifecycle.ViewModel;

public final class LicenseViewModel_HiltModules {
  private LicenseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LicenseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.galvelix.deichmannapp.myaccount.presentation.screen.license.LicenseViewModel";
    }
  }
}
