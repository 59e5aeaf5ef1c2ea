/*
 * Lets Hilt_LicenseFragment inject a LicenseFragment through its component, cast to this type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license;

public interface LicenseFragment_GeneratedInjector {
    void injectLicenseFragment(LicenseFragment licenseFragment);
}
