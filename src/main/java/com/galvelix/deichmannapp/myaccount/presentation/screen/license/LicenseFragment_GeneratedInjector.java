/*
 * Declares the one method through which Hilt_LicenseFragment injects LicenseFragment's members.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

public interface LicenseFragment_GeneratedInjector {
  void injectLicenseFragment(LicenseFragment licenseFragment);
}
